/*
 * Davros is a boss mob that fights with melee and laser projectiles, heals and rallies nearby
 * Dalek-type mobs when it is hurt, and drops a DavrosChairEntity where it dies. Its boss bar
 * reflects the combined health of itself and certain nearby Daleks. That bar is recomputed every
 * tick in m_8107_, and players join or leave it through the m_6457_/m_6452_ overrides. The idle
 * animation is timed only on the side where m_5776_ is true.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;

public class DavrosEntity extends PathfinderMob implements RangedAttackMob {
        public final AnimationState idleAnimationState = new AnimationState();
        /**
         * Ticks left before the idle animation is restarted; starting at 0 makes the first
         * setupAnimationStates call start it at once.
         */
        public int idleAnimationTimeout = 0;

        /**
         * Shared by every player the entity is shown to; its progress is overwritten each tick by
         * updateBossBarProgress.
         */
        private final ServerBossEvent bossEvent = new ServerBossEvent(Component.m_237113_("Davros"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_12);
        public DavrosEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
            super(entityType, level);
        }

        @Override
        protected void m_8099_() {
            // Lower numbers are higher priority, so FloatGoal at 0 outranks every other movement
            // goal.
            this.f_21345_.m_25352_(0, new FloatGoal(this));
            this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0));
            this.f_21345_.m_25352_(2, new BreakDoorGoal(this, (difficulty) -> true));
            this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.0, true));
            // Shares priority 3 with the melee goal, so neither wins on priority alone; the 20 and
            // 15.0F are handed to RangedAttackGoal, which calls m_6504_ to fire.
            this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0, 20, 15.0F));
            this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0));

            // The isNotDalek filter keeps Davros from picking Dalek types or shell riders as
            // targets, though HurtByTargetGoal below has no such filter.
            this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isNotDalek));
            this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        }


        public static AttributeSupplier.Builder createAttributes() {
            // Sets three base attributes on top of the PathfinderMob defaults; the 150 is the same
            // max that m_21233_ reports in updateBossBarProgress unless something changes it.
            return PathfinderMob.m_21552_()
                    .m_22268_(Attributes.f_22276_, 150)
                    .m_22268_(Attributes.f_22279_, 0.15D)
                    .m_22268_(Attributes.f_22281_, 6f);
        }
    /**
     * Returns false for the five Dalek classes and for Davros itself, so other Davros instances
     * are never chosen as targets.
     */
    private boolean isNotDalek(LivingEntity entity) {
        if (entity instanceof ChaseDalekEntity || entity instanceof EmptyDalekShellEntity || entity instanceof TimeWarDalekEntity || entity instanceof ExxilonDalekEntity || entity instanceof DavrosEntity || entity instanceof RenegadeDalekEntity) {
            return false;
        }
        // A non-Dalek entity still counts as a Dalek when m_20202_ returns an
        // EmptyDalekShellEntity, so a player inside a shell is spared.
        Entity ridingEntity = entity.m_20202_();
        if (ridingEntity instanceof EmptyDalekShellEntity) {
            return false;
        }
        return true;
    }


    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // Calculate the direction to the target
        double deltaX = target.m_20185_() - this.m_20185_();
        // Both y values are taken with the same 0.5 argument, so the vertical gap compares
        // matching points on the two bodies.
        double deltaY = target.m_20227_(0.5D) - this.m_20227_(0.5D);
        double deltaZ = target.m_20189_() - this.m_20189_();
        // The 1.5 factor applied after m_82541_ fixes the size of the vector passed to the
        // projectile, however far away the target is.
        Vec3 direction = new Vec3(deltaX, deltaY, deltaZ).m_82541_().m_82490_(1.5D);

        // Create a new laser projectile entity
        LaserProjectileEntity projectile = new LaserProjectileEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), direction);

        // Add the projectile to the world
        this.m_9236_().m_7967_(projectile);
    }


    private void setupAnimationStates() {
        // On reset the timeout becomes 80 plus a value below 40, e.g. a draw of 25 gives 105 ticks
        // before the next restart.
        if(this.idleAnimationTimeout <= 0){
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        }else{
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void m_267689_(float speed) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // Example: speed 0.1 gives 0.6, while speed 0.2 gives 1.2, which is capped to 1.0; any
            // other pose gives 0.
            f = Math.min(speed * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2F);
    }

        @Override
        public void m_8119_() {
            super.m_8119_();
            // Animation timing only runs when m_5776_ is true; the other side never touches the
            // timeout.
            if (this.m_9236_().m_5776_()) {
                this.setupAnimationStates();
            }
        }

        @Override
        public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
            player.m_21120_(hand);
                return super.m_7111_(player, vec, hand);
        }


        @Override
        public void m_6667_(DamageSource damageSource) {
            // The chair copies the position and both rotation values, and it is added before
            // super.m_6667_ so it appears even though Davros is dying.
            DavrosChairEntity chair = new DavrosChairEntity(ModEntities.DAVROS_CHAIR.get(), this.m_9236_());
            chair.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
            this.m_9236_().m_7967_(chair);
            super.m_6667_(damageSource);
        }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        // Healing and rallying happen only when super.m_6469_ reports that the damage was applied.
        if (hurt) {
            healNearbyDaleks(source);
        }
        return hurt;
    }

    private void healNearbyDaleks(DamageSource source) {
        // Get nearby Dalek entities
        double radius = 10.0D; // Define the radius to search for nearby Daleks
        // The search box is this entity's bounding box widened by 10 on every side, so it reaches
        // about 10 blocks past its edges.
        List<LivingEntity> nearbyEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));

        for (LivingEntity entity : nearbyEntities) {
            // ChaseDalekEntity is healed here but is not counted in updateBossBarProgress.
            if (entity instanceof EmptyDalekShellEntity || entity instanceof TimeWarDalekEntity || entity instanceof ExxilonDalekEntity|| entity instanceof ChaseDalekEntity|| entity instanceof RenegadeDalekEntity) {
                // Heal the nearby Dalek
                entity.m_5634_(1.0F); // Adjust this value to control the healing amount
                // Daleks are only turned on the causer when m_19390_ is false and the causer is a
                // LivingEntity that isNotDalek accepts, so a Dalek that hurts Davros is never
                // targeted.
                if (!source.m_19390_() && source.m_7639_() instanceof LivingEntity && isNotDalek((LivingEntity) source.m_7639_())) {
                    ((PathfinderMob) entity).m_6710_((LivingEntity) source.m_7639_()); // Target the entity that caused the damage
                }
            }
        }
    }

    @Override
    public void m_6457_(ServerPlayer serverPlayer) {
        super.m_6457_(serverPlayer);
        // Each player passed to m_6457_ is handed to bossEvent, and m_6452_ below hands the same
        // player back through m_6539_.
        this.bossEvent.m_6543_(serverPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer serverPlayer) {
        super.m_6452_(serverPlayer);
        this.bossEvent.m_6539_(serverPlayer);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Runs after super.m_8107_ on every tick, so the bar tracks health changes from that same
        // tick.
        updateBossBarProgress();
    }

    private void updateBossBarProgress() {
        // Starts from Davros's own values, and because DavrosEntity is not in the type check it is
        // never counted twice.
        double totalHealth = this.m_21223_();
        double maxHealth = this.m_21233_();
        double radius = 10.0D; // Define the radius to search for nearby Daleks
        List<LivingEntity> nearbyEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));
        for (LivingEntity entity : nearbyEntities) {
            if (entity instanceof EmptyDalekShellEntity || entity instanceof TimeWarDalekEntity || entity instanceof ExxilonDalekEntity || entity instanceof RenegadeDalekEntity) {
                totalHealth += entity.m_21223_();
                maxHealth += entity.m_21233_();
            }
        }
        // Example: Davros at 150/150 with one nearby Dalek at 20/40 gives 170/190, about 0.89.
        float bossBarProgress = (float)(totalHealth / maxHealth);
        this.bossEvent.m_142711_(bossBarProgress);
    }
}
