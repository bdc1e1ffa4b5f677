/*
 * A hostile mob that attacks any living entity that is neither a SlitheenEntity nor a
 * SlitheenVillagerEntity. Its goals include a villager-disguise goal and a Slitheen-specific melee
 * goal. It runs the same idle animation countdown and walk-animation speed rule as the other
 * custom mobs, restarting the idle animation when the countdown expires. Stats match
 * RenegadeDalekEntity.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.ai.SlitheenMeleAttackGoal;
import net.ralvolio.daleks_and_cybermen.entity.ai.TurnIntoVillagerDisguise;

public class SlitheenEntity extends PathfinderMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;

    public SlitheenEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // The disguise goal shares the top priority, 0, with FloatGoal.
        this.f_21345_.m_25352_(0, new TurnIntoVillagerDisguise(this, 2.0, true));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0));
        // SlitheenMeleAttackGoal at 3 outranks the plain MeleeAttackGoal registered at 5.
        this.f_21345_.m_25352_(3, new SlitheenMeleAttackGoal(this, 2.0, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 2.0, true));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Both target goals share priority 1. The predicate keeps Slitheen of either form from
        // targeting each other.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isNotSlitheen));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 200.0).m_22268_(Attributes.f_22279_, 0.15).m_22268_(Attributes.f_22281_, 6.0);
    }

    private boolean isNotSlitheen(LivingEntity entity) {
        return !(entity instanceof SlitheenEntity) && !(entity instanceof SlitheenVillagerEntity);
    }

    /**
     * When the timeout reaches 0 or below, it is reloaded from m_188503_(40) + 80 and the idle
     * animation restarts at the current f_19797_. Otherwise it counts down by one.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

    }

    /**
     * A standing pose gives pPartialTick * 6 capped at 1, and other poses give 0.
     */
    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    /**
     * The idle countdown runs only on the m_5776_ side, after the parent update.
     */
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }

    }
}
