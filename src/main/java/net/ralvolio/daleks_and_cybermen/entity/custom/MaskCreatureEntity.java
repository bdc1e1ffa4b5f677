/*
 * A hostile pathfinding mob that hunts villagers and turns them into new mask creatures.
 * Conversion happens two ways: each server tick m_8119_ replaces every villager inside this mob's
 * box grown by 1, and the inner TurnIntoVillagerGoal converts a targeted villager that comes
 * within attack reach. Each conversion spawns a MaskCreatureEntity of the MASKED_VILLAGER type at
 * the villager's position and rotation, then removes the villager. On the client the same tick
 * drives an idle animation and a one-off interaction animation started in the constructor.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;

public class MaskCreatureEntity extends PathfinderMob {

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Started once in the constructor and timed by interactAnimationTimeout; when that count
     * reaches 0 the idle animation restarts.
     */
    public final AnimationState interactAnimationState = new AnimationState();

    public int idleAnimationTimeout = 0;
    public int interactAnimationTimeout = 0;


    public MaskCreatureEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        // Runs for every instance, including creatures made by conversion, so each one begins with
        // the interaction animation.
        startInteractionAnimation();
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Wandering at priority 1 outranks the conversion goal at 2 and the plain melee goal at 4,
        // all at speed factor 2.
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2D));
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 2D, true));
        this.f_21345_.m_25352_(2, new TurnIntoVillagerGoal(this, 2D, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // Villager targeting comes first; isVillager repeats the Villager class filter, so every
        // villager found passes it.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Villager.class, 10, false, true, this::isVillager));
    }

    private boolean isVillager(LivingEntity entity) {
        return entity instanceof Villager;
    }

    /**
     * Starts from PathfinderMob's default builder and sets three attributes to 10, 0.15 and 6.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 6D);
    }

    private void setupAnimationStates() {

        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

        // The countdown only runs while positive; on the tick it goes from 1 to 0 the idle
        // animation restarts, e.g. a timeout of 55 restarts it on the 55th client tick.
        if (this.interactAnimationTimeout > 0) {
            --this.interactAnimationTimeout;

            if (this.interactAnimationTimeout == 0) {
                this.idleAnimationState.m_216977_(this.f_19797_);
            }
        }
    }

    private void startInteractionAnimation() {
        this.interactAnimationState.m_216977_(this.f_19797_);
        // For a roll r from m_188503_(40) the timeout is r + 40; e.g. r = 10 gives 50 ticks.
        this.interactAnimationTimeout = this.f_19796_.m_188503_(40) + 40;
    }

    @Override
    protected void m_267689_(float partialTick) {
        float f;
        // Same as elsewhere: partialTick * 6 capped at 1 while standing, else 0.
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(partialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        //Makes sure only to run on client side
        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }

        // Replaces every villager touching this creature with a new mask creature
        if (!this.m_9236_().m_5776_()) {
            // This branch runs on the server only, so spawning and removal never happen on the
            // client; with no villager inside the grown box the loop does nothing.
            AABB boundingBox = this.m_20191_().m_82400_(1.0);

            List<Villager> nearbyVillagers = this.m_9236_().m_45976_(Villager.class, boundingBox);

            for (Villager villager : nearbyVillagers) {
                // The replacement is made in this mob's level and takes the villager's position
                // and rotation before it is added.
                MaskCreatureEntity newMaskCreature = new MaskCreatureEntity(ModEntities.MASKED_VILLAGER.get(), this.m_9236_());
                if (newMaskCreature != null) {
                    newMaskCreature.m_7678_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), villager.m_146908_(), villager.m_146909_());

                    this.m_9236_().m_7967_(newMaskCreature);

                    // The villager is removed only after its replacement has been added to the
                    // level.
                    villager.m_146870_();
                }

            }
        }
    }

    /**
     * Melee goal whose attack step converts a villager in reach rather than hitting it; as a
     * non-static inner class it is created from m_8099_ with this creature as its enclosing
     * instance.
     */
    public class TurnIntoVillagerGoal extends MeleeAttackGoal {
        public TurnIntoVillagerGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
            super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        }

        private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
            // The distance passed in is squared, so the limit from m_6639_ is compared in the same
            // squared units.
            return pDistToEnemySqr <= this.m_6639_(pEnemy);
        }

        @Override
        protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
            // Anything that is not a villager is ignored here, so this goal never strikes other
            // targets.
            if (pEnemy instanceof Villager) {
                if (isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
                    // m_6074_ is called on both the villager and this goal's own mob f_25540_
                    // before the replacement is spawned.
                    pEnemy.m_6074_();
                    this.f_25540_.m_6074_();

                    // Spawning only happens when the mob's level is a ServerLevel.
                    if (this.f_25540_.m_9236_() instanceof ServerLevel) {
                        Villager villager = (Villager) pEnemy;
                        MaskCreatureEntity newMaskCreature = new MaskCreatureEntity(ModEntities.MASKED_VILLAGER.get(), this.f_25540_.m_9236_());
                        if (newMaskCreature != null) {
                            newMaskCreature.m_7678_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), villager.m_146908_(), villager.m_146909_());

                            this.f_25540_.m_9236_().m_7967_(newMaskCreature);

                            villager.m_146870_();
                        }
                    }
                } else if (isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
                    pEnemy.m_6469_(pEnemy.m_269291_().m_269325_(), 6);
                    super.m_6739_(pEnemy, pDistToEnemySqr);
                }
            }
        }
    }
}
