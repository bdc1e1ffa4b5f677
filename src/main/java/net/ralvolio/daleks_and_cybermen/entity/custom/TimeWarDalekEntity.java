/*
 * A pathfinding mob that melees and also fires LaserProjectileEntity shots. It targets living
 * entities that ModEntities.getDalek rejects and that are not riding an EmptyDalekShellEntity.
 * Using either of two sonic screwdriver items on it sets turnIntoShell, applies two effects, cuts
 * the value read by m_21223_ to a fifth, and starts a 1000-count interact timeout during which
 * m_6504_ fires nothing. m_6667_ reads that flag: a flagged mob leaves an empty CHASE_DALEK shell,
 * and otherwise a mob carrying DALEK_PLAGUE leaves a DalekEntity. m_8119_ drives the animation
 * timers and counts the interact timeout down on both branches of its m_5776_ check.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class TimeWarDalekEntity extends PathfinderMob implements RangedAttackMob {

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState interactAnimationState = new AnimationState();
    /**
     * Counts down by one per setupAnimationStates call; at zero or below it is refilled with
     * m_188503_(40) + 80 and the idle state restarts at f_19797_.
     */
    public int idleAnimationTimeout = 0;
    /**
     * While above zero, m_6504_ returns without shooting. It is set to 1000 by a screwdriver
     * interaction and lowered by one per m_8119_ call on either side.
     */
    public int interactAnimationTimeout = 0;
    /**
     * Set by both screwdriver branches and never cleared in this class; m_6667_ checks it before
     * the DALEK_PLAGUE case.
     */
    public boolean turnIntoShell = false;
    public boolean turnIntoDalek = false;

    public TimeWarDalekEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0));
        // The predicate ignores the difficulty it is given, so door breaking is allowed at every
        // difficulty.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> true));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.0 , true));
        // Shares priority 3 with the melee goal; built with speed 1, an attack interval of 20 and
        // an attack radius of 15.
        this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1,20, 15.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0));
        // Picks LivingEntity targets with a random interval of 10 and with both the visibility and
        // reachability checks on, filtered through isNotDalek.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true,
                true, this::isNotDalek));
        // HurtByTargetGoal has no isNotDalek filter, so this mob still turns on any attacker, even
        // one the search above would skip.
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    /**
     * Starts from PathfinderMob.m_21552_() and overrides three attributes with 200, 0.15 and 6.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200.0D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 6.0D);

    }
    /**
     * Returns false in two cases: the entity's m_20202_() is an EmptyDalekShellEntity, or
     * ModEntities.getDalek reports true for it.
     */
    private boolean isNotDalek(LivingEntity entity) {
        Entity ridingEntity = entity.m_20202_();
        if (ridingEntity instanceof EmptyDalekShellEntity) {
            return false;
        }
        return !ModEntities.getDalek(entity);
    }

    /**
     * The velocity argument is unused. The shot's vector comes from the x and z offsets plus the
     * offset between the two m_20227_(0.5) heights, passed through m_82541_ and m_82490_(1.5). The
     * projectile starts 0.5 above this mob's m_20186_.
     */
    public void m_6504_(LivingEntity target, float velocity) {
        if (interactAnimationTimeout > 0) {
            return; // Prevents shooting while performing an animation
        }
        double d0 = target.m_20185_() - this.m_20185_();
        double d1 = target.m_20227_(0.5) - this.m_20227_(0.5);
        double d2 = target.m_20189_() - this.m_20189_();
        Vec3 vec3d = new Vec3(d0, d1, d2).m_82541_().m_82490_(1.5);
        LaserProjectileEntity laserProjectile = new LaserProjectileEntity(this.m_9236_(), this.m_20185_(), this.m_20186_()+0.5, this.m_20189_(), vec3d);
        this.m_9236_().m_7967_(laserProjectile);
    }

    /**
     * Only called when m_5776_() is true. Starting from 0, the timeout becomes m_188503_(40) + 80
     * and the idle state starts. Later calls lower it by one until it reaches 0 again.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        // This restarts the idle state on the very call that takes the interact timeout from 1 to
        // 0, so the idle animation resumes once an interaction ends.
        if (this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;
            if (this.interactAnimationTimeout == 0) {
                this.idleAnimationState.m_216977_(this.f_19797_);
            }
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        // When standing, f is min(partial tick × 6, 1), so a partial tick of 0.1 gives 0.6 and
        // anything from 1/6 up gives 1. Every other pose passes 0.
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6f, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }
    @Override
    public void m_8119_() {
        super.m_8119_();
        // setupAnimationStates lowers interactAnimationTimeout itself, and the else branch does
        // the same directly, so each side counts it down once per call.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        } else if (this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;
        }
    }

    @Override
    public InteractionResult m_7111_(Player player, Vec3 location, InteractionHand pHand) {
        ItemStack itemStack = player.m_21120_(pHand);
        // When this item is used, the mob starts the interact animation and is marked for shell
        // conversion. It gets two effects with duration 1000 and amplifier 100, and m_21153_ sets
        // its m_21223_ value to a fifth (200 becomes 40). Shooting is then blocked for 1000
        // counts.
        if (itemStack.m_41720_() == ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get()) {
            this.interactAnimationState.m_216977_(this.f_19797_);
            this.turnIntoShell = true;
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
            this.m_7292_(slowness);
            MobEffectInstance weakness = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
            this.m_7292_(weakness);
            this.m_21153_(this.m_21223_() / 5);
            this.interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        }
        // Identical to the branch above; any other item falls through to the superclass.
        if (itemStack.m_41720_() == ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get()) {
            this.interactAnimationState.m_216977_(this.f_19797_);
            this.turnIntoShell = true;
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
            this.m_7292_(slowness);
            MobEffectInstance weakness = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
            this.m_7292_(weakness);
            this.m_21153_(this.m_21223_() / 5);
            this.interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        }
        return super.m_7111_(player, location, pHand);
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        // turnIntoShell is checked first, so a flagged mob never leaves a DalekEntity even if it
        // carries DALEK_PLAGUE. Either replacement copies this mob's coordinates and its m_146908_
        // and m_146909_ angles before m_7967_ adds it.
        if (this.turnIntoShell) {
            EmptyDalekShellEntity dalek = new EmptyDalekShellEntity(ModEntities.EMPTY_DALEK_SHELL.get(), this.m_9236_());
            dalek.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            dalek.setVariant(DalekShellVariant.CHASE_DALEK);
            this.m_9236_().m_7967_(dalek);
        } else if (this.m_21023_(ModEffects.DALEK_PLAGUE.get())) {
            DalekEntity dalek = new DalekEntity(ModEntities.DALEK.get(), this.m_9236_());
            dalek.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            this.m_9236_().m_7967_(dalek);
        }
        // Runs after the replacement has been added, in both branches and when neither applies.
        super.m_6667_(pDamageSource);
    }
}
