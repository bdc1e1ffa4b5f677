/*
 * Defines a hostile mob that shoots LaserProjectileEntity bolts at any living target not counted
 * as a Dalek, and that drifts in random directions while m_20096_ is false. Using either
 * screwdriver item on it sets turnIntoShell, applies two long effects, divides the value from
 * m_21223_ by five and starts a 1000-tick interactAnimationTimeout. While that timer runs, ranged
 * attacks are blocked, and on the client the idle animation restarts when the timer ends. The tick
 * method counts the timer down on each side separately. The death handler reads turnIntoShell
 * first and the Dalek plague effect second to decide whether an empty shell, a DalekEntity or
 * nothing is left in its place.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import java.util.EnumSet;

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
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.ai.BombarderDalekGoal;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class BombarderDalekEntity extends PathfinderMob implements RangedAttackMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState interactAnimationState = new AnimationState();
    /**
     * Ticks until the client restarts the idle animation; whenever it reaches zero or below it is
     * reset to 80 plus the value from m_188503_(40).
     */
    public int idleAnimationTimeout = 0;
    /**
     * Set to 1000 by a screwdriver interaction and counted down once per tick; while above zero
     * m_6504_ spawns no laser.
     */
    public int interactAnimationTimeout = 0;
    /**
     * Set only by the screwdriver interaction and read at death, where it wins over the plague
     * check.
     */
    public boolean turnIntoShell = false;
    public boolean turnIntoDalek = false;

    public BombarderDalekEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new BombarderDalekGoal(this, 2.0D, true));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0D));
        // The predicate accepts every difficulty, so it never stops door breaking.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0D));
        this.f_21345_.m_25352_(6, new FlyRandomlyGoal(this, 2.0D));

        // The 10 is the random interval between searches; the two true flags require sight and a
        // reachable path, and isNotDalek filters every candidate.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isNotDalek));
    }

    /**
     * Target filter: returns false for anyone whose m_20202_ is an EmptyDalekShellEntity or for
     * whom ModEntities.getDalek is true, and true for everyone else.
     */
    public boolean isNotDalek(LivingEntity livingEntity) {
        // Anyone riding an empty Dalek shell counts as a Dalek
        Entity entity = livingEntity.m_20202_();
        if (entity instanceof EmptyDalekShellEntity) {
            return false;
        }
        return !ModEntities.getDalek(livingEntity);
    }

    /**
     * Claims only the MOVE flag; it starts on a one-in-ten roll of m_188503_(10) while m_20096_ is
     * false, and keeps running until m_20096_ becomes true.
     */
    static class FlyRandomlyGoal extends Goal {
        private final PathfinderMob mob;
        private final double speed;

        public FlyRandomlyGoal(PathfinderMob mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            return !mob.m_20096_() && mob.m_217043_().m_188503_(10) == 0;
        }

        @Override
        public boolean m_8045_() {
            return !mob.m_20096_();
        }

        @Override
        public void m_8056_() {
            Vec3 direction = getRandomDirection();
            // The destination is the current position offset by the vector from
            // getRandomDirection, moved towards at the stored speed.
            mob.m_21573_().m_26519_(mob.m_20185_() + direction.f_82479_, mob.m_20186_() + direction.f_82480_, mob.m_20189_() + direction.f_82481_, speed);
        }

        private Vec3 getRandomDirection() {
            // Each component maps a draw from m_188500_ through *2-1, e.g. 0.75 gives 0.5 and 0.1
            // gives -0.8, before m_82541_ is applied to the whole vector.
            double randomX = mob.m_217043_().m_188500_() * 2 - 1;
            double randomY = mob.m_217043_().m_188500_() * 2 - 1;
            double randomZ = mob.m_217043_().m_188500_() * 2 - 1;
            return new Vec3(randomX, randomY, randomZ).m_82541_();
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from PathfinderMob.m_21552_ and overrides three attributes with 200, 0.15 and
        // 6.0.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22281_, 6.0f);
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pDistanceFactor) {
        // No laser is fired while a screwdriver interaction is still counting down.
        if (interactAnimationTimeout > 0) return;
        // d0 to d2 form the offset from this mob to the target, e.g. a target 3 away in x and 4 in
        // z at equal height gives (3, 0, 4). That offset then goes through m_82541_ and
        // m_82490_(1.5) to become the laser's direction.
        double d0 = pTarget.m_20185_() - this.m_20185_();
        double d1 = pTarget.m_20227_(0.5D) - this.m_20227_(0.5D);
        double d2 = pTarget.m_20189_() - this.m_20189_();
        Vec3 direction = new Vec3(d0, d1, d2).m_82541_().m_82490_(1.5);
        // The laser starts at this mob's x and z, 0.5 above m_20186_.
        LaserProjectileEntity laser = new LaserProjectileEntity(m_9236_(), this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), direction);
        m_9236_().m_7967_(laser);
    }

    /**
     * Runs only on the client, once per tick from m_8119_.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            // For example, a draw of 15 sets the timer to 95 ticks and restarts idleAnimationState
            // at the current f_19797_.
            idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        if(this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;
            // When the countdown reaches exactly zero, idle playback resumes from the current
            // tick.
            if (interactAnimationTimeout == 0) {
                idleAnimationState.m_216977_(this.f_19797_);
            }
        }
    }

    @Override
    protected void m_267689_(float pPartialTick) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            // When STANDING, pPartialTick * 6 is capped at 1, e.g. 0.1 gives 0.6 and 0.5 gives 1;
            // any other pose feeds 0 to f_267362_.
            f = Math.min(pPartialTick * 6, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The server keeps no animation state but still counts interactAnimationTimeout down, so
        // m_6504_ there is also unblocked once the countdown ends.
        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        } else if(this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;
        }
    }

    @Override
    public InteractionResult m_7111_(Player pPlayer, Vec3 vec3, InteractionHand pHand) {
        ItemStack item = pPlayer.m_21120_(pHand);

        // Either screwdriver marks the mob for shell conversion and applies both effects for 1000
        // ticks at amplifier 100. It then passes m_21223_() divided by 5 to m_21153_, e.g. 200
        // becomes 40 and a second use turns 40 into 8.
        if(item.m_41720_() == ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get()) {
            this.interactAnimationState.m_216977_(this.f_19797_);
            this.turnIntoShell = true;
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
            m_7292_(slowness);
            MobEffectInstance weakness = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
            m_7292_(weakness);
            this.m_21153_(this.m_21223_() / 5f);
            this.interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        } else if (item.m_41720_() == ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get()) {
            this.interactAnimationState.m_216977_(this.f_19797_);
            this.turnIntoShell = true;
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
            m_7292_(slowness);
            MobEffectInstance weakness = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
            m_7292_(weakness);
            this.m_21153_(this.m_21223_() / 5f);
            this.interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        }

        // Any other item falls through to the parent handling.
        return super.m_7111_(pPlayer, vec3, pHand);
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        // Because turnIntoShell is checked first, a marked mob that also has the plague effect
        // leaves only the shell; the shell copies this mob's coordinates and its m_146908_ and
        // m_146909_ values.
        if (turnIntoShell) {
            EmptyDalekShellEntity dalek = new EmptyDalekShellEntity(ModEntities.EMPTY_DALEK_SHELL.get(), this.m_9236_());
            dalek.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            dalek.setVariant(DalekShellVariant.CHASE_DALEK);
            this.m_9236_().m_7967_(dalek);
        } else if(this.m_21023_(ModEffects.DALEK_PLAGUE.get())) {
            DalekEntity dalek = new DalekEntity(ModEntities.DALEK.get(), this.m_9236_());
            dalek.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            this.m_9236_().m_7967_(dalek);
        }

        // The parent death handling runs after any replacement has been added.
        super.m_6667_(pDamageSource);
    }
}
