/*
 * A boss mob that fights in melee and with LaserProjectileEntity shots, shows a red boss bar, and
 * can be stunned with either sonic screwdriver item. The shared interactAnimationTimeout ties
 * these together: a screwdriver sets it to 1000, m_8119_ counts it down, and while it is above
 * zero m_6504_ fires nothing. The turnIntoShell flag set by that interaction decides what m_6667_
 * leaves behind, and boss bar progress is recomputed from health on every m_8107_ call.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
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

    /**
     * Implements RangedAttackMob so RangedAttackGoal can call m_6504_.
     */
    public class DalekZegEntity extends PathfinderMob implements RangedAttackMob {
        public final AnimationState idleAnimationState = new AnimationState();
        public final AnimationState interactAnimationState = new AnimationState();

        public int idleAnimationTimeout = 0;
        /**
         * Stun ticks left; above zero it blocks m_6504_.
         */
        public int interactAnimationTimeout = 0;
        /**
         * Nothing in this class clears it, so once set every later death leaves a shell, even with
         * the plague effect.
         */
        public boolean turnIntoShell = false;
        public boolean turnIntoDalek = false;

        /**
         * One bar per entity, split into 12 notches; its player list is kept by m_6457_ and
         * m_6452_.
         */
        private final ServerBossEvent bossEvent = new ServerBossEvent(Component.m_237113_("Dalek Zeg"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_12);

        public DalekZegEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
            super(pEntityType, pLevel);

        }
      protected void m_8099_() {
            this.f_21345_.m_25352_(0, new FloatGoal(this));
            this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0D));
            // The predicate always returns true, so doors can be broken at every difficulty.
            this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> true));
            this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2, true));
            // Shares priority 3 with melee; it requests a shot every 5 ticks within 30 blocks,
            // each still subject to the stun check in m_6504_.
            this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0D, 5, 30.0F));
            this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2));
            this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isNotDalek));
            // HurtByTargetGoal does not go through isNotDalek, so the mob can turn on whatever
            // hurt it.
            this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        }

        public static AttributeSupplier.Builder createAttributes() {
            return PathfinderMob.m_21552_()
                    .m_22268_(Attributes.f_22276_, 200)
                    .m_22268_(Attributes.f_22279_, 0.15D)
                    .m_22268_(Attributes.f_22281_, 6);
        }

        /**
         * Unlike DalekEntity.isNotDalek, a shell target gets no special case: riders of a shell
         * are refused, everything else passes only when getDalek is false.
         */
        private boolean isNotDalek(LivingEntity livingEntity) {
            Entity entity = livingEntity.m_20202_();
            if (entity instanceof EmptyDalekShellEntity) {
                return false;
            }
            return !ModEntities.getDalek(livingEntity);
        }

        public void m_6504_(LivingEntity pTarget, float pPullProgress) {
            if(this.interactAnimationTimeout > 0){
                return;
            }
            double d0 = pTarget.m_20185_() - this.m_20185_();
            // Comparing points half-way up each body aims centre to centre whatever the two
            // heights.
            double d1 = pTarget.m_20227_(0.5D) - this.m_20227_(0.5D);
            // The offset becomes a velocity of length 1.5: (3, 4, 0) normalises to (0.6, 0.8, 0)
            // and scales to (0.9, 1.2, 0).
            double d2 = pTarget.m_20189_() - this.m_20189_();
            // Calculate the direction of the projectile
            Vec3 direction = new Vec3(d0, d1, d2).m_82541_().m_82490_(1.5);

            // Create the projectile and spawn it in the world
            LaserProjectileEntity projectile = new LaserProjectileEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_(), direction);
            this.m_9236_().m_7967_(projectile);
        }


        /**
         * Client-side animation clock; when the stun countdown reaches exactly 0 it restarts the
         * idle animation on that tick.
         */
        private void setupAnimationStates() {
            if (this.idleAnimationTimeout <= 0) {
                // The next wait is 80 plus the draw from m_188503_(40), and the restart is stamped
                // with f_19797_.
                this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
                this.idleAnimationState.m_216977_(this.f_19797_);
            } else {
                --this.idleAnimationTimeout;
            }

            if (interactAnimationTimeout > 0) {
                interactAnimationTimeout -= 1;
                if (interactAnimationTimeout == 0) {
                    idleAnimationState.m_216977_(this.f_19797_);
                }
            }
        }

        protected void m_267689_(float pPartialTick) {
            float f = 0.0F;
            if (this.m_20089_() == Pose.STANDING) {
                f = Math.min(pPartialTick * 6.0F, 1.0F);
            }

            this.f_267362_.m_267566_(f, 0.2F);
        }


        @Override
        public void m_8119_() {
            super.m_8119_();

            // Exactly one branch runs per side, so the timeout drops by one per tick on client and
            // server alike; the server copy is what gates m_6504_.
            if (this.m_9236_().m_5776_()) {
                this.setupAnimationStates();
            } else if (this.interactAnimationTimeout > 0) {
                --this.interactAnimationTimeout;
            }
        }

        /**
         * Both screwdriver items run the same stun sequence; any other item falls through to the
         * default interaction.
         */
        @Override
        public InteractionResult m_7111_(Player player, Vec3 pVec, InteractionHand pHand) {
            ItemStack itemStack = player.m_21120_(pHand);

            if (itemStack.m_41720_() == ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get()) {
                interactAnimationState.m_216977_(this.f_19797_);
                turnIntoShell = true;
                // Both effects last 1000 ticks at amplifier 100, matching the 1000-tick timeout
                // set below.
                MobEffectInstance effectInstance = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
                this.m_7292_(effectInstance);
                MobEffectInstance effectInstance2 = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
                this.m_7292_(effectInstance2);
                // Health becomes a fifth of its current value, 200 to 40, and repeated use keeps
                // dividing: 40 to 8.
                this.m_21153_(this.m_21223_() / 5);

                interactAnimationTimeout = 1000;
                return InteractionResult.SUCCESS;
            }else if (itemStack.m_41720_() == ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get()) {
                interactAnimationState.m_216977_(this.f_19797_);
                turnIntoShell = true;
                MobEffectInstance effectInstance = new MobEffectInstance(MobEffects.f_19597_, 1000, 100);
                this.m_7292_(effectInstance);
                MobEffectInstance effectInstance2 = new MobEffectInstance(MobEffects.f_19613_, 1000, 100);
                this.m_7292_(effectInstance2);
                this.m_21153_(this.m_21223_() / 5);

                interactAnimationTimeout = 1000;
                return InteractionResult.SUCCESS;
            }
            return super.m_7111_(player, pVec, pHand);
        }

        @Override
        public void m_6667_(DamageSource pDamageSource) {
            // The shell takes precedence over the plague effect; with neither, nothing extra
            // spawns. Either replacement copies this mob's position and rotation.
            if(turnIntoShell){
                EmptyDalekShellEntity dalek = new EmptyDalekShellEntity(ModEntities.EMPTY_DALEK_SHELL.get(), this.m_9236_());
                dalek.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                DalekShellVariant variant = DalekShellVariant.CHASE_DALEK;
                dalek.setVariant(variant);
                this.m_9236_().m_7967_(dalek);
            } else if (this.m_21023_(ModEffects.DALEK_PLAGUE.get())) {
                DalekEntity dalek = new DalekEntity(ModEntities.DALEK.get(), this.m_9236_());
                dalek.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
                this.m_9236_().m_7967_(dalek);
            }
            super.m_6667_(pDamageSource);
        }

        @Override
        public void m_6457_(ServerPlayer pServerPlayer) {
            super.m_6457_(pServerPlayer);
            // Only players passed here see the bar, until m_6452_ removes them.
            this.bossEvent.m_6543_(pServerPlayer);
        }

        @Override
        public void m_6452_(ServerPlayer pServerPlayer) {
            super.m_6452_(pServerPlayer);
            this.bossEvent.m_6539_(pServerPlayer);
        }


        @Override
        public void m_8107_() {
            super.m_8107_();
            this.updateBossBarProgress();
        }

        // Update the boss bar progress based on the Dalek Zeg's current health.
        private void updateBossBarProgress() {
            double totalHealth = this.m_21223_();
            double maxHealth = this.m_21233_();
            double radius = 10.0;

            // Progress is health over max health, e.g. 40 of 200 gives 0.2.
            this.bossEvent.m_142711_((float) (totalHealth / maxHealth));
        }

    }
