/*
 * A melee mob that shows either the ZYGON or the ZYGON_VILLAGER variant. A variant id and an
 * aggression flag live in two synched entries: m_8097_ defines them, m_6518_ sets them, and they
 * are saved and loaded under "Variant" and "IsAggressive". Where m_5776_() is false, each tick
 * lowers changeCooldown and, once it is 0, switches to ZYGON_VILLAGER while a qualifying Player or
 * any Villager is nearby. Taking damage at cooldown 0 switches back to ZYGON and restarts the 1200
 * cooldown. Nearby non-Zygons are picked as targets only while the flag is set.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.ralvolio.daleks_and_cybermen.entity.variant.ZygonVariant;

import org.jetbrains.annotations.Nullable;

public class ZygonEntity extends PathfinderMob {
    /**
     * Holds the variant id, read through getTypeVariant and written by setVariant masked with 225.
     */
    private static final EntityDataAccessor<Integer>
            DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(ZygonEntity.class,
            EntityDataSerializers.f_135028_);
    private static final int CHANGE_COOLDOWN_TICKS = 1200;
    /**
     * Backs m_5912_; only m_6518_ and m_7378_ write it.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_AGGRESSIVE = SynchedEntityData.m_135353_(ZygonEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Both variant changes wait for this to be 0: m_6469_ switches to ZYGON and refills it, and
     * m_8119_ switches to ZYGON_VILLAGER.
     */
    private int changeCooldown = 0;
    public final AnimationState idleAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;

    public ZygonEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> true));
        // Shares priority 2 with BreakDoorGoal.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 2.0 , true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Random interval 10, with both visibility and reachability checks off. The predicate
        // rejects everything unless m_5912_ is true, and then rejects only other Zygons.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, false,
                false, this::isNotZygonWhileAggressive));

    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // A hit at cooldown 0 shows ZYGON and blocks the villager switch for the next 1200
        // countdown steps. A hit while the cooldown is above 0 changes nothing.
        if (changeCooldown == 0) {
            setVariant(ZygonVariant.ZYGON);
            changeCooldown = CHANGE_COOLDOWN_TICKS;
        }
        return super.m_6469_(source, amount);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 3.0D);

    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both entries must be defined here before any read or write. The defaults, id 0 and not
        // aggressive, last until m_6518_ or m_7378_ replaces them.
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_IS_AGGRESSIVE, false);
    }
    private boolean isNotZygonWhileAggressive(LivingEntity entity) {
        if (this.m_5912_()) {
        return !(entity instanceof ZygonEntity);
        }
        else return false;
    }

    /**
     * Only called when m_5776_() is true; refills the timeout with m_188503_(40) + 80 and restarts
     * the idle state.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    public void m_8119_(){
        super.m_8119_();
        if(this.m_9236_().m_5776_()){
            this.setupAnimationStates();
        }
        // The cooldown is lowered before the check below, so the tick that takes it from 1 to 0
        // can also apply ZYGON_VILLAGER.
        if (!this.m_9236_().m_5776_() && changeCooldown > 0) {
            changeCooldown--;
        }

        // At cooldown 0 this runs on every tick, so setVariant is called again on each tick while
        // someone stays in range.
        if (!this.m_9236_().m_5776_() && changeCooldown == 0 && shouldChangeToVariantOne()) {
            setVariant(ZygonVariant.ZYGON_VILLAGER);
        }
    }
    /**
     * True if any Player in the bounding box grown by 5 has m_5833_() false, or if that box holds
     * any Villager at all.
     */
    private boolean shouldChangeToVariantOne() {
        return m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(5.0D))
                .stream().anyMatch(player -> !player.m_5833_()) ||
                !m_9236_().m_45976_(Villager.class, this.m_20191_().m_82400_(5.0D)).isEmpty();
    }
    public ZygonVariant getVariant() {
        return ZygonVariant.byId(this.getTypeVariant() & 225);
    }
    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    public void setVariant(ZygonVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT,variant.getId() & 225);
    }
    /**
     * Reads the synched flag, so the target predicate follows the value chosen at spawn or loaded
     * from a save.
     */
    public boolean m_5912_() {
        return this.f_19804_.m_135370_(DATA_IS_AGGRESSIVE);
    }

    public void m_21561_(boolean isAggressive) {
        super.m_21561_(isAggressive);
    }
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        ZygonVariant variant = ZygonVariant.ZYGON;
        setVariant(variant);

        // Aggressive only when m_188503_(10) returns 0; the variant above is always ZYGON.
        this.f_19804_.m_135381_(DATA_IS_AGGRESSIVE, this.f_19796_.m_188503_(10) == 0);

        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Stores the loaded int as is, without the 225 mask that setVariant applies.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, compound.m_128451_("Variant"));
        this.f_19804_.m_135381_(DATA_IS_AGGRESSIVE, compound.m_128471_("IsAggressive"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Writes the stored value, so a save and load round trip keeps the same id.
        compound.m_128405_("Variant", this.getTypeVariant());
        compound.m_128379_("IsAggressive", this.m_5912_());
    }
}
