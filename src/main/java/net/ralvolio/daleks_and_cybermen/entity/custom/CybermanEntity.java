/*
 * Defines a hostile mob that floats, strolls, breaks doors, and fights with both an attack goal
 * and a ranged goal; its ranged shot fires a SmallFireball at the target. Its target goal accepts
 * every living entity except CybermanEntity, CybermanVillagerEntity, Villager, and players holding
 * CYBERMAN_MASK in slot 3 of m_150109_(). Each tick it also retargets onto whatever a mask-wearing
 * player last hurt. The ranged shot sets the synced ATTACKING flag, which setupAnimationStates
 * reads to start a 14-tick attack animation. Incoming damage is filtered by two tags before it
 * reaches the superclass.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.ai.CybermanAttackGoal;
import net.ralvolio.daleks_and_cybermen.entity.ai.CybermanRangedAttackGoal;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class CybermanEntity extends PathfinderMob implements RangedAttackMob {
    /**
     * Synced flag that m_6504_ sets to true and setupAnimationStates reads; m_8097_ gives it
     * false, so it stays false until something calls SetAttacking.
     */
    public static final EntityDataAccessor<Boolean> ATTACKING =
            SynchedEntityData.m_135353_(CybermanEntity.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Calls left before the idle animation restarts; starting at 0 makes the first
     * setupAnimationStates call start it at once.
     */
    public int idleAnimationTimeout = 0;
    public final AnimationState attackAnimationState = new AnimationState();
    /**
     * Drops once per setupAnimationStates call and may go below zero; any value of 0 or less lets
     * the next call with ATTACKING set restart the animation.
     */
    public int attackAnimationTimeout = 0;
    public CybermanEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * Registers movement goals in f_21345_ and target goals in f_21346_, each with a priority
     * number; the two attack goals share priority 3 and the two look goals share 5.
     */
    @Override
    protected void m_8099_()
    {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // The lambda accepts every difficulty, so door breaking is not limited by it.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, (difficulty) -> {
            return true;
        }));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 2.0f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(3, new CybermanAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(3, new CybermanRangedAttackGoal(this, 1.0D, 50.0F));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 2.0d));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // The interval 1 and both false flags keep the scan broad; isNotCybermanAndNotMaskedPlayer
        // decides which entities qualify.
        this.f_21346_.m_25352_(2, (new NearestAttackableTargetGoal<>(this, LivingEntity.class, 1, false, false, this::isNotCybermanAndNotMaskedPlayer)));
    }

    /**
     * Sources tagged f_268745_ are refused and return false; sources tagged f_268549_ reach the
     * superclass as 1 damage, so a hit of 12 counts as 1. The f_268745_ test comes first, so a
     * source carrying both tags is still refused.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (source.m_269533_(DamageTypeTags.f_268745_)) {
            return false;
        } else if (source.m_269533_(DamageTypeTags.f_268549_)) {
            return super.m_6469_(source, 1.0F);
        }

        return super.m_6469_(source, amount);
    }

    /**
     * Starts from the PathfinderMob defaults and sets three base values: 100, 0.15 and 6.
     */
    public static AttributeSupplier.Builder createAttributes(){
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100d)
                .m_22268_(Attributes.f_22279_, 0.15d)
                .m_22268_(Attributes.f_22281_, 6d);
    }

    /**
     * Players are judged only on slot 3, so an unmasked player qualifies and a masked one does
     * not. The class check below is reached only for non-players.
     */
    private boolean isNotCybermanAndNotMaskedPlayer(LivingEntity entity) {
        if (entity instanceof Player player) {
            return player.m_150109_().m_36052_(3).m_41720_() != ModItems.CYBERMAN_MASK.get(); // Players wearing the cyberman mask are not targeted
        }
        return !(entity instanceof CybermanEntity || entity instanceof CybermanVillagerEntity || entity instanceof Villager);
    }

    /**
     * The three offsets run from this mob to the target, with the vertical one taken between the
     * m_20227_(0.5) heights of both. The fireball is then moved to this mob's position raised by
     * 0.5 and handed to the level's m_7967_, and ATTACKING is set so the animation can start.
     */
    public void m_6504_(LivingEntity target, float distance) {
        double d0 = target.m_20185_() -this.m_20185_();
        double d1 = target.m_20227_(0.5) -this.m_20227_(0.5);
        double d2 = target.m_20189_() -this.m_20189_();
        SmallFireball asmallfireball = new SmallFireball(this.m_9236_(), this, d0, d1, d2);
        asmallfireball.m_6034_(this.m_20185_(), (this.m_20186_() + 0.5D), this.m_20189_());
        this.m_9236_().m_7967_(asmallfireball);
        SetAttacking(true);
    }

    /**
     * Both timers step once per call. The idle one restarts idleAnimationState at f_19797_ when it
     * is at 0 or less, reloading to 80 plus m_188503_(40). While ATTACKING stays set, a restart on
     * call 0 loads 14, calls 1 to 14 bring it to 0, and call 15 restarts. Once the flag clears,
     * the attack state is stopped on that same call.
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

        if (!isAttacking()) {
            attackAnimationState.m_216973_();
        }
    }

    /**
     * In the STANDING pose, limbSpeed times 6 capped at 1 goes to f_267362_: 0.1 gives 0.6 and 0.2
     * gives 1. Every other pose sends 0.
     */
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

        // Only the animation update depends on m_5776_(); the mask scan below runs on every call.
        if(this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }

        // targets whatever a player wearing the cyberman mask last hurt
        for (Player player : m_9236_().m_6907_()) {
            // The loop never breaks, so with several masked players each qualifying m_21214_ is
            // passed to m_6710_ in turn, and the last one in the list is applied last.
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
     * Gives ATTACKING its starting value after the superclass's entries; SetAttacking and
     * isAttacking both use this entry.
     */
    @Override
    protected void m_8097_(){
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }

    /**
     * Sets the position and both rotations, then copies the rotations as read back into f_19859_
     * and f_19860_ so those fields hold the new values too.
     */
    public void position(double x, double y, double z, int rotationX, int rotationY){
        m_6034_(x, y, z);
        this.m_146922_(rotationX);
        this.m_146926_(rotationY);
        this.f_19859_ = m_146908_();
        this.f_19860_ = m_146909_();
    }
}
