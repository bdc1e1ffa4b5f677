/*
 * A Dalek mob that fires exploding laser projectiles at anything not counted as a Dalek.
 * Right-clicking it with either of two sonic screwdrivers slows and weakens it, cuts its health to
 * a fifth and starts a 1000-tick lockout in which m_6504_ refuses to fire, and also flags it to
 * leave an empty Dalek shell on death. Without that flag, dying under the Dalek plague effect
 * spawns a fresh Dalek instead. A nested goal keeps it heading for random nearby points while it
 * is off the ground.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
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
import net.ralvolio.daleks_and_cybermen.entity.projectile.ExplodingLaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class SpecialWeaponsDalekEntity extends PathfinderMob implements RangedAttackMob{

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState interactAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;
    public int interactAnimationTimeout = 0;
    /**
     * Set by the screwdriver interaction and checked in the death handler to choose a shell over a
     * plague Dalek.
     */
    public boolean turnIntoShell = false;
    public boolean turnIntoDalek = false;

    public SpecialWeaponsDalekEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0D));
        // The door-breaking predicate always returns true, so doors are broken on every
        // difficulty.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> true));


        // A short 5-tick firing interval with a 40-block range, each shot going through m_6504_.
        this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0D, 5, 40.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0D));
        // Lowest-priority movement goal, so higher-priority goals that also claim MOVE take
        // precedence over it.
        this.f_21345_.m_25352_(6, new FlyRandomlyGoal(this, 2));



        // Candidates are sampled with random interval 10, must be visible and reachable, and are
        // then filtered by isNotDalek.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isNotDalek));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }


    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22281_, 6);
    }
    // Daleks and anything riding an empty Dalek shell are not targeted
    private boolean isNotDalek(LivingEntity livingEntity)
    {
        // Riding an empty shell counts as being a Dalek, checked through the entity's vehicle
        // before the ModEntities check.
        if (livingEntity.m_20202_() instanceof EmptyDalekShellEntity)
            return false;
        if (ModEntities.getDalek(livingEntity))
            return false;
        else
            return true;
    }
    public void m_6504_(LivingEntity enemy, float pDistanceFactor) {
        // No firing while disabled by a sonic screwdriver
        if (interactAnimationTimeout > 0)
            return;
        // The aim runs from this mob's mid-height to the enemy's mid-height.
        double x_vel = enemy.m_20185_() - this.m_20185_();
        double y_vel = enemy.m_20227_(0.5D) - this.m_20227_(0.5D);
        double z_vel = enemy.m_20189_() - this.m_20189_();

        Vec3 velocity = new Vec3(x_vel, y_vel, z_vel);



        // Normalizing and scaling to 1.5 gives a fixed speed whatever the distance: an offset of
        // (3, 0, 4) has length 5 and becomes (0.9, 0, 1.2).
        velocity = velocity.m_82541_().m_82490_(1.5);

        // The laser spawns at this mob's feet plus 0.5 block.
        ExplodingLaserProjectileEntity laser = new ExplodingLaserProjectileEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), velocity);


        this.m_9236_().m_7967_(laser);

    }
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        if (this.interactAnimationTimeout>0)
        {
            --this.interactAnimationTimeout;
            // When the disable countdown reaches zero the idle animation is restarted, ending the
            // interact pose.
            if (interactAnimationTimeout==0)
            {
                this.idleAnimationState.m_216977_(this.f_19797_);


            }
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6f, 1f);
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
        } else if(this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;
        }
    }

    // A second or third Doctor sonic screwdriver cripples the Dalek and marks it to leave a shell on death
    @Override
    public InteractionResult m_7111_(Player pPlayer, Vec3 pLocation, InteractionHand pHand) {


        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // Both screwdriver branches do the same thing; any other item falls through to the default
        // interaction.
        if (itemstack.m_41720_()== ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get())
        {
            this.interactAnimationState.m_216977_(this.f_19797_);
            turnIntoShell = true;
            // Slowness and weakness last 1000 ticks at amplifier 100, the same length as the
            // lockout set below.
            MobEffectInstance SlowEffect = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);

                    this.m_7292_(SlowEffect);
            MobEffectInstance WeaknessEffect = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);

            this.m_7292_(WeaknessEffect);
            // Health drops to a fifth of its current value, e.g. 200 becomes 40, and a second use
            // brings it to 8.
            this.m_21153_(this.m_21223_()/5);
            interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        }
        if (itemstack.m_41720_()==ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get())
        {
            this.interactAnimationState.m_216977_(this.f_19797_);
            turnIntoShell = true;
            MobEffectInstance SlowEffect = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);

            this.m_7292_(SlowEffect);
            MobEffectInstance WeaknessEffect = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);

            this.m_7292_(WeaknessEffect);
            this.m_21153_(this.m_21223_()/5);
            interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        }
            return super.m_7111_(pPlayer, pLocation, pHand);
    }

    public void m_6667_(DamageSource pDamageSource) {
        // The shell takes priority, so a flagged Dalek that also has the plague effect leaves only
        // a shell.
        if (this.turnIntoShell)
{
    EmptyDalekShellEntity shell = new EmptyDalekShellEntity(ModEntities.EMPTY_DALEK_SHELL.get(), this.m_9236_());

    shell.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
    // The shell always gets the CHASE_DALEK variant and this Dalek's position and rotation.
    shell.setVariant(DalekShellVariant.CHASE_DALEK);
    this.m_9236_().m_7967_(shell);
}
        else if (this.m_21023_(ModEffects.DALEK_PLAGUE.get())) {

            // The plague path spawns a standard DalekEntity at the same position and rotation.
            DalekEntity dalek = new DalekEntity(ModEntities.DALEK.get(), this.m_9236_());

            dalek.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            this.m_9236_().m_7967_(dalek);
        }


        // Parent death handling runs after either spawn, or on its own when neither case applies.
        super.m_6667_(pDamageSource);
    }

    // While airborne, keeps moving toward random nearby points
    static class FlyRandomlyGoal extends Goal {
        private final PathfinderMob mob;
        private final double speed;

        public FlyRandomlyGoal(PathfinderMob mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            // Claiming MOVE keeps it from running alongside other goals that also claim MOVE.
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // Starts only while airborne, and then with a 1 in 10 chance per check, since
            // nextInt(10) must return 0.
            return !mob.m_20096_() && mob.m_217043_().m_188503_(10) == 0;
        }

        @Override
        public boolean m_8045_() {
            // Keeps running until the mob lands, without choosing a new point while it is still in
            // the air.
            return !mob.m_20096_();
        }

        @Override
        public void m_8056_() {
            Vec3 direction = getRandomDirection();
            mob.m_21573_().m_26519_(mob.m_20185_() + direction.f_82479_, mob.m_20186_() + direction.f_82480_, mob.m_20189_() + direction.f_82481_, speed);
        }

        private Vec3 getRandomDirection() {
            // Each component is drawn from -1 to 1 before normalizing, so the destination lies one
            // block away in a random direction.
            double x = mob.m_217043_().m_188500_() * 2 - 1;
            double y = mob.m_217043_().m_188500_() * 2 - 1;
            double z = mob.m_217043_().m_188500_() * 2 - 1;
            return new Vec3(x, y, z).m_82541_();
        }
    }
}
