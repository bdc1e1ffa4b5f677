/*
 * Defines a boss mob that shows a yellow, 12-notch bar and strikes its target with a lightning
 * bolt plus 10 direct damage. Whenever a hit on it goes through, it heals nearby listed Dalek
 * entities by 1 and turns them on the attacker. The bar's fill sums its own health with that of
 * nearby Dalek entities in its box grown by 10. It targets what isNotDalek lets through and, each
 * tick, whatever a player wearing CYBERMAN_MASK last hurt. Animation timers advance when m_5776_()
 * is true.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class DalekEmperorEntity extends PathfinderMob implements RangedAttackMob {
    /**
     * Receives each player from m_6457_ through m_6543_ and loses it in m_6452_ through m_6539_.
     * Its progress is recomputed by updateBossBarProgress on every m_8107_ call.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            Component.m_237113_("Dalek Emperor"),
            BossEvent.BossBarColor.YELLOW,
            BossEvent.BossBarOverlay.NOTCHED_12);

    @Override
    public boolean m_6094_() {
        return false;
    }

    /**
     * Lists every LivingEntity in this mob's box grown by 10 and heals each of the five listed
     * Dalek classes by 1. It then points each of them at the source's m_7639_ when the source is
     * not m_19390_ and that entity is living and passes isNotDalek. It is called only after a hit
     * on this mob went through.
     */
    private void healNearbyDaleks(DamageSource damageSource) {
        double radius = 10.0;
        List<LivingEntity> nearbyEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));

        for (LivingEntity entity : nearbyEntities) {
            if (entity instanceof EmptyDalekShellEntity || entity instanceof TimeWarDalekEntity || entity instanceof ExxilonDalekEntity || entity instanceof ChaseDalekEntity || entity instanceof RenegadeDalekEntity) {
                entity.m_5634_(1.0F);
                if (!damageSource.m_19390_() && damageSource.m_7639_() instanceof LivingEntity && isNotDalek((LivingEntity) damageSource.m_7639_())) {
                    ((PathfinderMob) entity).m_6710_((LivingEntity) damageSource.m_7639_());
                }
            }
        }
    }

    @Override
    public boolean m_5829_() {
        return false;
    }

    public static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(DalekEmperorEntity.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    public int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();
    public int attackAnimationTimeout = 0;

    public DalekEmperorEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Uses speed 0.1, interval 20 and radius 50; unlike the Cyberman mobs, no stroll or door
        // goal is registered.
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 0.1D, 20, 50.0F));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 2.0f));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // isNotDalek drops riders of an EmptyDalekShellEntity and anything ModEntities.getDalek
        // reports true for.
        this.f_21346_.m_25352_(2, (new NearestAttackableTargetGoal<>(this, LivingEntity.class, 1, false, false, this::isNotDalek)));
    }

    /**
     * The f_268549_ check runs first, so a source carrying both tags deals 1, not 0. Unlike
     * CybermanEntity, f_268745_ sources are not refused: they reach the superclass as 0, and if it
     * still reports a hit, the nearby Daleks are healed and retargeted.
     */
    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        if (damageSource.m_269533_(DamageTypeTags.f_268549_)) {
            amount = 1.0F;
        } else if (damageSource.m_269533_(DamageTypeTags.f_268745_)) {
            amount = 0F;
        }
        boolean isHurt = super.m_6469_(damageSource, amount);
        if (isHurt) {
            healNearbyDaleks(damageSource);
        }
        return isHurt;
    }

    public static AttributeSupplier.Builder createAttributes(){
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100d)
                .m_22268_(Attributes.f_22279_, 0.15d)
                .m_22268_(Attributes.f_22281_, 6d);
    }

    /**
     * An entity whose m_20202_() is an EmptyDalekShellEntity counts as a Dalek whatever it is
     * itself; otherwise ModEntities.getDalek decides.
     */
    private boolean isNotDalek(LivingEntity livingEntity) {
        Entity ridingEntity = livingEntity.m_20202_();
        if (ridingEntity instanceof EmptyDalekShellEntity) {
            return false;
        }
        return !ModEntities.getDalek(livingEntity);
    }

    @Override
    public void m_6457_(ServerPlayer serverPlayer) {
        super.m_6457_(serverPlayer);
        this.bossEvent.m_6543_(serverPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer serverPlayer) {
        super.m_6452_(serverPlayer);
        this.bossEvent.m_6539_(serverPlayer);
    }

    /**
     * Recomputes the bar after the superclass runs, so its fill follows Daleks entering and
     * leaving the box.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        updateBossBarProgress();
    }

    /**
     * Fill is summed current health over summed max health across this mob and each
     * EmptyDalekShellEntity, TimeWarDalekEntity, ExxilonDalekEntity and RenegadeDalekEntity in the
     * box grown by 10. For example, this mob at 60 of 100 with one such Dalek at 20 of 40 gives 80
     * / 140, about 0.57.
     */
    private void updateBossBarProgress() {
        double totalHealth = this.m_21223_();
        double maxHealth = this.m_21233_();
        double radius = 10.0;
        List<LivingEntity> nearbyEntities = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(radius));

        for (LivingEntity entity : nearbyEntities) {
            if (entity instanceof EmptyDalekShellEntity || entity instanceof TimeWarDalekEntity || entity instanceof ExxilonDalekEntity || entity instanceof RenegadeDalekEntity) {
                totalHealth += entity.m_21223_();
                maxHealth += entity.m_21233_();
            }
        }

        bossEvent.m_142711_((float) (totalHealth / maxHealth));
    }

    /**
     * Places the bolt at the target's position and hands it to the level's m_7967_. It then
     * applies 10 damage to the target directly, using a source from the target's own
     * m_269291_().m_287172_(), in addition to whatever the bolt does.
     */
    public void m_6504_(LivingEntity target, float distance) {
        LightningBolt lightningBolt = new LightningBolt(EntityType.f_20465_, target.m_9236_());
        double d0 = target.m_20185_() -this.m_20185_();
        double d1 = target.m_20227_(0.5) -this.m_20227_(0.5);
        double d2 = target.m_20189_() -this.m_20189_();
        lightningBolt.m_6034_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        this.m_9236_().m_7967_(lightningBolt);
        target.m_6469_(target.m_269291_().m_287172_(), 10.0f);
    }

    /**
     * Uses the same timers as CybermanEntity with a 14 reload. Here the attack state is not
     * stopped when ATTACKING clears; it only stops being restarted.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        if (isAttacking() && attackAnimationTimeout <= 0) {
            attackAnimationTimeout = 14; // Length in ticks of your animation
            attackAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.attackAnimationTimeout;
        }
    }

    @Override
    protected void m_267689_(float limbSpeed) {
        float f;
        if(this.m_20089_() == Pose.STANDING) {
            f = Math.min(limbSpeed * 6F, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // The scan below runs whatever m_5776_() returns. With several masked players, each
        // qualifying one calls m_6710_ and the last in the list is applied last.
        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }

        // targets whatever a player wearing the cyberman mask last hurt
        for (Player player : m_9236_().m_6907_()) {
            if (player.m_150109_().m_36052_(3).m_41720_() == ModItems.CYBERMAN_MASK.get()) {
                LivingEntity lastAttacker = player.m_21214_();
                // Check if the mob is a valid target
                if (lastAttacker != null && lastAttacker.m_6084_() && lastAttacker != this) {
                    this.m_6710_(lastAttacker);
                }
            }
        }
    }

    public void SetAttacking(boolean attacking){
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }
    public Boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }

    /**
     * Gives ATTACKING the value false; nothing in this class calls SetAttacking, so any change
     * comes from outside.
     */
    @Override
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    /**
     * Sets the position and both rotations, then copies the rotations as read back into f_19859_
     * and f_19860_.
     */
    public void position(double x, double y, double z, int rotationX, int rotationY){
        m_6034_(x, y, z);
        this.m_146922_(rotationX);
        this.m_146926_(rotationY);
        this.f_19859_ = m_146908_();
        this.f_19860_ = m_146909_();
    }
}
