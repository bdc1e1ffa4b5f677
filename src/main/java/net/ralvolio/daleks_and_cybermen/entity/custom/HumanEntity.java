/*
 * Defines a human mob that wanders, breaks doors, looks at players and fights in melee. It targets
 * anything that hurts it, plus any other living entity that is not a human, a Cyberman villager, a
 * villager, or a player wearing the Cyberman mask on the head. Damage carrying one damage-type tag
 * is ignored entirely, and damage carrying a second tag is reduced to 1. On the client, each tick
 * drives the idle animation timer. A public helper places the mob with a fixed rotation.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class HumanEntity extends PathfinderMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();
    public int attackAnimationTimeout = 0;

    public HumanEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // Priorities are not in numeric order here. The effective order is float, water-avoiding
        // stroll, door breaking, melee, stroll, then the two look goals.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, (difficulty) -> true));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 2f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0));
        // Retaliation outranks the general target search.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Rechecks targets every tick. Line of sight and a reachable path are not required, so
        // targets behind walls can still be chosen.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this,  LivingEntity.class, 1, false, false, this::isNotHumanAndNotMaskedPlayer));
    }

    /**
     * Damage with the first tag is refused outright and returns false. Damage with the second tag
     * is applied as exactly 1, whatever its amount; for example, a hit of 8 deals 1.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_269533_(DamageTypeTags.f_268745_)) {
            return false;
        } else {
            if (source.m_269533_(DamageTypeTags.f_268549_)) {
                return super.m_6469_(source, 1);
            }
            return super.m_6469_(source, amount);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 100D)
                .m_22268_(Attributes.f_22279_, 0.15).m_22268_(Attributes.f_22281_, 6.0D);
    }

    /**
     * For players, only the head armour slot matters: armour index 3 is the head slot. A player
     * wearing the Cyberman mask there is never targeted, whatever else they wear.
     */
    private boolean isNotHumanAndNotMaskedPlayer(LivingEntity livingEntity) {
        if (livingEntity instanceof Player) {
            ItemStack itemInHelmetSlot = ((Player) livingEntity).m_150109_().m_36052_(3);
            return !(itemInHelmetSlot.m_41720_() == ModItems.CYBERMAN_MASK.get());
        } else {
            return !(livingEntity instanceof HumanEntity || livingEntity instanceof CybermanVillagerEntity || livingEntity instanceof Villager);
        }
    }

    /**
     * Restarts the idle animation every 80 to 119 ticks and counts down in between.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    /**
     * Walk speed is partialTick × 6, capped at 1, while standing, and 0 otherwise.
     */
    @Override
    protected void m_267689_(float pPartialTick) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6F, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    /**
     * Sets the position, yaw and pitch, then copies them into the previous-tick rotation fields.
     * This way the first frame does not interpolate from old angles.
     */
    public void position(double x, double y, double z, int yRot, int zRot) {
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(zRot);
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }
}
