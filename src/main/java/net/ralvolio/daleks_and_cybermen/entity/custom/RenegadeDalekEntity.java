/*
 * A hostile mob that targets any living entity judged not to be a Dalek, using both melee and
 * LaserProjectileEntity shots. Using either of two sonic screwdriver items on it starts its
 * interact animation and adds effects. That use also cuts its health to a fifth, sets a timer that
 * blocks shooting, and sets turnIntoShell. On death, turnIntoShell spawns an
 * EmptyDalekShellEntity. Without it, the DALEK_PLAGUE effect spawns a DalekEntity instead. The
 * nested FlyRandomlyGoal sends the mob toward random points while it is off the ground.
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

public class RenegadeDalekEntity extends PathfinderMob implements RangedAttackMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState interactAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;
    /**
     * Set to 1000 by a screwdriver use and counted down on both sides of the m_5776_ split. While
     * it is positive, m_6504_ fires nothing.
     */
    public int interactAnimationTimeout = 0;
    public boolean turnIntoDalek = false;
    /**
     * Set by a screwdriver use and read by m_6667_. Nothing in this class clears it, so a disabled
     * mob always dies into a shell.
     */
    public boolean turnIntoShell = false;

    public RenegadeDalekEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Melee and ranged attack goals share priority 3. The BreakDoorGoal predicate always returns
     * true, so door breaking does not depend on difficulty.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0));
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, (difficulty) -> {
            return true;
        }));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.0, true));
        this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0, 20, 15.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0));
        this.f_21345_.m_25352_(6, new FlyRandomlyGoal(this, 2.0));
        // This scans at random interval 10 and requires sight and reach. isNotDalek filters which
        // living entities qualify.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isNotDalek));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    /**
     * An entity riding an EmptyDalekShellEntity is never targeted. Otherwise the answer is the
     * negation of ModEntities.getDalek.
     */
    public boolean isNotDalek(LivingEntity entity) {
        Entity ridingEntity = entity.m_20202_();
        if (ridingEntity instanceof EmptyDalekShellEntity) {
            return false;
        } else {
            return !ModEntities.getDalek(entity);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 200.0).m_22268_(Attributes.f_22279_, 0.15).m_22268_(Attributes.f_22281_, 6.0);
    }

    /**
     * The pull argument is ignored. The direction runs from mid-height to mid-height, normalized,
     * then scaled to 1.5; a target 3 blocks east at equal height gives (1.5, 0, 0). The shot
     * spawns 0.5 above this mob's position.
     */
    public void m_6504_(LivingEntity target, float pull) {
        if (this.interactAnimationTimeout <= 0) {
            double dx = target.m_20185_() - this.m_20185_();
            double dy = target.m_20227_(0.5) - this.m_20227_(0.5);
            double dz = target.m_20189_() - this.m_20189_();
            Vec3 direction = (new Vec3(dx, dy, dz)).m_82541_().m_82490_(1.5);
            LaserProjectileEntity projectile = new LaserProjectileEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), direction);
            this.m_9236_().m_7967_(projectile);
        }
    }

    /**
     * Besides the idle cycle, this counts the interact timer down. When it reaches exactly 0, the
     * idle animation restarts, ending the interact pose.
     */
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        if (this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;
            if (this.interactAnimationTimeout == 0) {
                this.idleAnimationState.m_216977_(this.f_19797_);
            }
        }

    }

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
     * The m_5776_ side decrements the interact timer inside setupAnimationStates, and the other
     * side decrements it here, so each side counts once per call.
     */
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        } else if (this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;
        }

    }

    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        if (itemStack.m_41720_() == ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get()) {
            this.interactAnimationState.m_216977_(this.f_19797_);
            this.turnIntoShell = true;
            // Both effects last 1000 with amplifier 100. Health is divided by 5 on every use, so
            // 200 becomes 40, and a second use brings it to 8.
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
            this.m_7292_(slowness);
            MobEffectInstance weakness = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
            this.m_7292_(weakness);
            this.m_21153_(this.m_21223_() / 5.0F);
            this.interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        } else if (itemStack.m_41720_() == ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get()) {
            this.interactAnimationState.m_216977_(this.f_19797_);
            this.turnIntoShell = true;
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
            this.m_7292_(slowness);
            MobEffectInstance weakness = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
            this.m_7292_(weakness);
            this.m_21153_(this.m_21223_() / 5.0F);
            this.interactAnimationTimeout = 1000;
            return InteractionResult.SUCCESS;
        } else {
            return super.m_7111_(player, vec, hand);
        }
    }

    /**
     * The replacement gets this mob's position and rotation before super runs. The shell check
     * wins over the plague check, so a mob with both produces only a shell.
     */
    public void m_6667_(DamageSource pDamageSource) {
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

        super.m_6667_(pDamageSource);
    }

    /**
     * A MOVE-flagged goal. It starts only while m_20096_ is false, with a 1-in-10 chance per
     * check, and continues until m_20096_ becomes true. Starting issues one navigation target.
     */
    static class FlyRandomlyGoal extends Goal {
        private final PathfinderMob mob;
        private final double speed;

        public FlyRandomlyGoal(PathfinderMob mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        public boolean m_8036_() {
            return !this.mob.m_20096_() && this.mob.m_217043_().m_188503_(10) == 0;
        }

        public boolean m_8045_() {
            return !this.mob.m_20096_();
        }

        public void m_8056_() {
            Vec3 direction = this.getRandomDirection();
            // The target is one unit from the mob's current position, along the random unit
            // vector.
            this.mob.m_21573_().m_26519_(this.mob.m_20185_() + direction.f_82479_, this.mob.m_20186_() + direction.f_82480_, this.mob.m_20189_() + direction.f_82481_, this.speed);
        }

        private Vec3 getRandomDirection() {
            // Each component is drawn in [-1, 1), and normalizing the vector gives it length 1.
            double x = this.mob.m_217043_().m_188500_() * 2.0 - 1.0;
            double y = this.mob.m_217043_().m_188500_() * 2.0 - 1.0;
            double z = this.mob.m_217043_().m_188500_() * 2.0 - 1.0;
            return (new Vec3(x, y, z)).m_82541_();
        }
    }
}
