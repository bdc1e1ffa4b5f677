/*
 * Defines a hostile mob that does not implement RangedAttackMob and carries a random appearance
 * variant in synced data. On spawn, m_6518_ picks one VillagerCybermanVariant at random and stores
 * its id. That id is written to and read from the "Variant" tag entry so it survives saving. Its
 * target goal accepts every living entity except CybermanVillagerEntity, CybermanEntity and
 * Villager, with no mask exception for players. The synced ATTACKING flag drives a 16-tick attack
 * animation.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.ralvolio.daleks_and_cybermen.entity.ai.CybermanVillagerAttackGoal;
import net.ralvolio.daleks_and_cybermen.entity.variant.VillagerCybermanVariant;

import org.jetbrains.annotations.Nullable;

public class CybermanVillagerEntity extends PathfinderMob {
    /**
     * Synced flag read by setupAnimationStates; nothing in this class sets it to true, so it
     * changes only through SetAttacking.
     */
    public static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(CybermanVillagerEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Synced int holding the variant id. m_8097_ gives it 0, m_6518_ replaces it on spawn, and
     * m_7378_ restores it on load.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT =
            SynchedEntityData.m_135353_(CybermanVillagerEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState idleAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Steps once per setupAnimationStates call like the idle timer, reloading to 16 when ATTACKING
     * is set and it has reached 0 or less.
     */
    public int attackAnimationTimeout = 0;
    public CybermanVillagerEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Registers a single attack goal, CybermanVillagerAttackGoal at priority 3. The stroll at
     * priority 4 runs at speed 1.0 rather than the 2.0 used by CybermanEntity.
     */
    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, (difficulty) -> {
            return true;
        }));
        this.f_21345_.m_25352_(3, new CybermanVillagerAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0d));
        // isNotCyberman has no mask check, so players wearing CYBERMAN_MASK are chosen like any
        // other player.
        this.f_21346_.m_25352_(2, (new NearestAttackableTargetGoal<>(this, LivingEntity.class, 1, false, false, this::isNotCyberman)));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /**
     * Only f_268549_ sources change, reaching the superclass as 1 damage whatever their amount, so
     * 20 becomes 1. Every other source, f_268745_ included, passes through unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_269533_(DamageTypeTags.f_268549_)) {
            return super.m_6469_(source, 1.0F);
        }

        return super.m_6469_(source, amount);
    }

    /**
     * Sets 50 and 3 where CybermanEntity sets 100 and 6, and the same 0.15.
     */
    public static AttributeSupplier.Builder createAttributes(){
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50d)
                .m_22268_(Attributes.f_22279_, 0.15d)
                .m_22268_(Attributes.f_22281_, 3d);
    }

    private boolean isNotCyberman(LivingEntity livingEntity) {
        return !(livingEntity instanceof CybermanVillagerEntity || livingEntity instanceof CybermanEntity || livingEntity instanceof Villager);
    }

    /**
     * Uses the same scheme as CybermanEntity with a 16 reload. While ATTACKING stays set, restarts
     * fall on calls 0, 17, 34 and so on, and clearing the flag stops the state on that call.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        if (isAttacking() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 16; // Length in ticks of your animation
            attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }

        if (!isAttacking()) {
            attackAnimationState.m_216973_();
        }
    }

    @Override
    protected void m_267689_(float limbSpeed) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            f = Math.min(limbSpeed * 6F, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    /**
     * Only drives animations, and only when m_5776_() is true; there is no mask-wearer scan here.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    public void SetAttacking(boolean attacking){
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }
    public Boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    /**
     * Both synced entries start here, ATTACKING as false and the variant id as 0. A mob that skips
     * m_6518_ and loads no tag therefore keeps id 0.
     */
    @Override
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
    }

    public void position(double x, double y, double z, int rotationX, int rotationY){
        m_6034_(x, y, z);
        this.m_146922_(rotationX);
        this.m_146926_(rotationY);
        this.f_19859_ = m_146908_();
        this.f_19860_ = m_146909_();
    }

    /**
     * Turns the stored id back into a VillagerCybermanVariant through byId.
     */
    public VillagerCybermanVariant getVariant() {
        return VillagerCybermanVariant.byId(this.getTypeVariant() & 225);
    }

    private int getTypeVariant(){
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    /**
     * Stores an id derived from variant.getId() in synced data, where getVariant and m_7380_ read
     * it.
     */
    public void setVariant(VillagerCybermanVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 225);
    }

    /**
     * Chooses one of all VillagerCybermanVariant values with Util.m_214670_ and f_19796_, stores
     * it, then defers to the superclass and returns its result.
     */
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        VillagerCybermanVariant variant = Util.m_214670_(VillagerCybermanVariant.values(), this.f_19796_);
        setVariant(variant);
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    /**
     * Restores the synced id straight from the "Variant" entry; m_7380_ writes that same key, so
     * the two names must stay in step.
     */
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, tag.m_128451_("Variant"));
    }

    /**
     * Writes the current synced id under "Variant", the key m_7378_ reads back.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", this.getTypeVariant());
    }
}
