/*
 * A hostile villager-shaped mob that hunts villagers in melee and, when it dies, leaves a Slitheen
 * entity in its place. Goals are registered once in the goal-setup override, and the tick advances
 * animation timers only on the client. The death override spawns the replacement before running
 * the normal death logic.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;

public class SlitheenVillagerEntity extends PathfinderMob {


    public final AnimationState idleAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;

    public final AnimationState transformation = new AnimationState();
    public int transformationTimeout = 0;

    public SlitheenVillagerEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win: floating (0) outranks strolling (1), melee (3) and random wandering
        // (4), and each movement goal uses speed multiplier 2.0.
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0D));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.0D, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0D));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Target searches use a random interval of 10, need line of sight and a reachable path,
        // and keep only candidates for which isVillager returns true.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isVillager));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Base attributes are 200 max health, 0.15 movement speed and 6 attack damage.
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22281_, 6);
    }
    // Only villagers are targeted
    private boolean isVillager(LivingEntity livingEntity)
    {
        if (livingEntity instanceof Villager)
            return true;

        return false;
    }
     private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // nextInt(40) yields 0 to 39, so the idle animation restarts every 80 to 119 ticks.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        if (this.transformationTimeout>0)
        {
            --this.transformationTimeout;
            // The idle animation is restarted only when the transformation countdown reaches
            // exactly zero; a counter already at zero does nothing.
            if (transformationTimeout==0)
            {
                this.idleAnimationState.m_216977_(this.f_19797_);


            }
        }

    }
    @Override
    protected void m_267689_(float pPartialTick) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            // The walk blend is the partial tick times 6, capped at 1, so 0.1 gives 0.6 and about
            // 0.17 or more gives 1; any other pose holds it at 0.
            f = Math.min(pPartialTick * 6f, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animation states only affect rendering, so the timers advance on the client side alone.
        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }
    // On death the villager disguise is dropped and a Slitheen spawns in its place
    @Override
    public void m_6667_(DamageSource pDamageSource) {
        this.transformationTimeout = 100;
        SlitheenEntity slitheen = new SlitheenEntity(ModEntities.SLITHEEN.get(), this.m_9236_());

        // The Slitheen takes this entity's position, yaw and pitch, and is added through the
        // server level for this entity's dimension.
        slitheen.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
        this.m_20194_().m_129880_(m_9236_().m_46472_()).m_7967_(slitheen);

        // The parent death handling still runs afterwards, so this entity dies as usual.
        super.m_6667_(pDamageSource);
    }
}
