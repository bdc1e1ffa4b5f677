/*
 * Defines a boss-style Dalek mob that wanders, breaks doors, fights in melee and fires laser
 * projectiles at any living target that is not a Dalek. On the server it keeps a Black Dalek
 * leader near itself: it spawns one if none is close, or pulls back one that has drifted away.
 * Players who start tracking it see a boss bar. The bar's progress sums this entity's health with
 * that of certain nearby Dalek types, so the bar falls only as the whole group is worn down. On
 * the client, each tick drives the idle animation timer.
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
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;

public class GoldenDalekEmperorEntity  extends PathfinderMob implements RangedAttackMob {
    public final AnimationState idleAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;
    /**
     * While true, every server tick runs the leader check in the tick method.
     */
    public boolean spawnNew = true;

    /**
     * A red bar split into 12 notches. It is shown only to players added through the tracking
     * callbacks below, and its fill is set each AI step by updateBossBarProgress.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(Component.m_237113_("Golden Dalek Emperor"),
            BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_12);

    public boolean turnIntoShell = false;

    public GoldenDalekEmperorEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * A lower number means higher priority. Melee and ranged attacks share priority 3, so once one
     * of them is running the other cannot pre-empt it.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 2.0));
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, (difficulty) -> true));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 2.0, true));
        // Fires at a 1.0 speed modifier, once every 20 ticks, at targets within 15 blocks.
        this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0, 20, 15.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0));
        // Rechecks for targets at random, about once per 10 ticks. The target must be visible and
        // reachable, and must pass isNotDalek.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this,  LivingEntity.class, 10, true, true, this::isNotDalek));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
    }

    /**
     * Riding an EmptyDalekShellEntity counts as being a Dalek, so a mob in a shell is never chosen
     * as a target. Anything else is excluded whenever ModEntities.getDalek returns true for it.
     */
    private boolean isNotDalek(LivingEntity livingEntity) {
        Entity ridingEntity = livingEntity.m_20202_();

        if (ridingEntity instanceof EmptyDalekShellEntity) {
            return false;
        }

        return !ModEntities.getDalek(livingEntity);
    }

    /**
     * 200 max health, 0.15 movement speed and 6 attack damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 200D)
                .m_22268_(Attributes.f_22279_, 0.15).m_22268_(Attributes.f_22281_, 6.0D);
    }

    /**
     * The aim vector runs from this entity's mid-height to the target's mid-height and is
     * normalised to a speed of 1.5. Example: a target 3 blocks along x and 4 along z, at the same
     * height, gives (3,0,4), then (0.6,0,0.8), then (0.9,0,1.2). The distance factor is ignored.
     */
    @Override
    public void m_6504_(LivingEntity pTarget, float pDistanceFactor) {
        double d0 = pTarget.m_20185_() - this.m_20185_();
        double d1 = pTarget.m_20227_(0.5) - this.m_20227_(0.5);
        double d2 = pTarget.m_20189_() - this.m_20189_();
        Vec3 dir = new Vec3(d0, d1, d2).m_82541_().m_82490_(1.5);

        // Spawns the projectile half a block above this entity's feet. It uses the base position,
        // not the mid-height the aim was taken from.
        LaserProjectileEntity laserProjectile = new LaserProjectileEntity(this.m_9236_(), this.m_20185_(), this.m_20186_() + 0.5f, this.m_20189_(), dir);
        this.m_9236_().m_7967_(laserProjectile);
    }

    /**
     * Restarts the idle animation every 80 to 119 ticks (nextInt(40) gives 0 to 39, plus 80) and
     * counts down in between.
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
     * The walk animation gets a speed of partialTick × 6, capped at 1, while standing, and 0 in
     * any other pose. Example: 0.1 gives 0.6, and 0.5 or more gives 1.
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

    /**
     * The animation runs on the client only. Leader management runs on the server only.
     */
    public void m_8119_() {
        super.m_8119_();
        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        } else {
            if (spawnNew) {
                // The search area is this entity's bounding box grown by 70 blocks on every side,
                // so a leader up to 70 blocks away along each axis counts as present.
                List<BlackDalekLeaderEntity> leader = this.m_9236_().m_45976_(BlackDalekLeaderEntity.class, this.m_20191_().m_82400_(70));
                if (leader.isEmpty()) {
                    // No leader is nearby, so a new one spawns at this entity's feet. On the next
                    // tick it is found by the search and no second one spawns.
                    BlackDalekLeaderEntity newLeader = new BlackDalekLeaderEntity(ModEntities.BLACK_DALEK_LEADER.get(), m_9236_());
                    if (newLeader != null) {
                        newLeader.m_6034_(m_20185_(), m_20186_(), m_20189_());
                        m_9236_().m_7967_(newLeader);
                    }
                } else {
                    for (BlackDalekLeaderEntity blackDalekLeaderEntity : leader) {
                        double distance = this.m_20270_(blackDalekLeaderEntity);
                        // Only leaders more than 30 and at most 60 blocks away in straight-line
                        // distance are teleported here. Example: one at 45 is pulled in, while
                        // ones at 20 or 65 are left where they are.
                        if (distance <= 60 && distance > 30) {
                            blackDalekLeaderEntity.m_6021_(m_20185_(), m_20186_(), m_20189_());
                        }
                    }
                }
            }
        }
    }

    @Override
    public InteractionResult m_7111_(Player pPlayer, Vec3 pLocation, InteractionHand pHand) {
        pPlayer.m_21120_(pHand);

        return super.m_7111_(pPlayer, pLocation, pHand);
    }

    /**
     * A death while under the Dalek plague effect leaves behind a regular Dalek at the same
     * position and rotation. The normal death handling runs after that.
     */
    @Override
    public void m_6667_(DamageSource pCause) {
        if (this.m_21023_(ModEffects.DALEK_PLAGUE.get())) {
            DalekEntity dalekEntity = new DalekEntity(ModEntities.DALEK.get(), this.m_9236_());
            dalekEntity.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
            m_9236_().m_7967_(dalekEntity);
        }
        super.m_6667_(pCause);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return super.m_6469_(source, amount);
    }

    /**
     * Players are added to the boss bar when they start tracking this entity and removed when they
     * stop. This keeps the bar limited to players who are near enough to receive updates.
     */
    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        this.updateBossBarProgress();
    }

    /**
     * Adds the current and maximum health of nearby shells and Time War, Exxilon and Renegade
     * Daleks, within a box grown by 10 blocks, to this entity's own totals. Example: the emperor
     * at 200/200 plus a shell at 10/20 gives 210/220, about 0.95.
     */
    private void updateBossBarProgress() {
        double totalHealth = this.m_21223_();
        double totalMaxHealth = this.m_21233_();
        double range = 10;
        List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range));

        for (LivingEntity entity : entities) {
            if (entity instanceof EmptyDalekShellEntity || entity instanceof TimeWarDalekEntity || entity instanceof ExxilonDalekEntity || entity instanceof RenegadeDalekEntity) {
                totalHealth += entity.m_21223_();
                totalMaxHealth += entity.m_21233_();
            }
        }

        this.bossEvent.m_142711_((float) (totalHealth / totalMaxHealth));
    }
}
