/*
 * A rideable shell mob that a player climbs into with a main-hand click, which matches the
 * player's rotation to the shell and makes them invisible. While ridden, the movement method
 * steers the shell from the rider's yaw, pitch and input, and each tick gives the rider a short
 * effect. A variant number kept in synced entity data selects the DalekShellVariant. It is picked
 * at random on spawn, saved and loaded under the "Variant" tag, and masked to 0–15 by the variant
 * accessors. On the client the tick also drives the idle animation timing. On dismount, the blocks
 * beside the shell are searched for a spot the rider fits.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import com.google.common.collect.UnmodifiableIterator;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.entity.ai.RedirectHatred;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;

import org.jetbrains.annotations.Nullable;

public class EmptyDalekShellEntity extends PathfinderMob implements RangedAttackMob, PlayerRideable {
    public final AnimationState idleAnimationState= new AnimationState();
    public final AnimationState interactAnimationState= new AnimationState();
    public int idleAnimationTimeout= 0;
    public int interactAnimationTimeout= 0;
    public boolean turnIntoDalek= false;
    /**
     * Synced integer holding the variant id; m_8097_ registers it with default 0, so a shell that
     * skips spawn setup and loading keeps id 0.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT= SynchedEntityData
            .m_135353_(EmptyDalekShellEntity.class, EntityDataSerializers.f_135028_);

    public EmptyDalekShellEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
        this.m_274367_(1.5f);
    }

    /**
     * Only FloatGoal at priority 0 and RedirectHatred at 1 are added; the shell registers no
     * target selector goals of its own.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new RedirectHatred(this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // The entry has to be defined here before getTypeVariant or setVariant touch it, since the
        // synced data only accepts keys it has defined.
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
    }

    /**
     * The speed value 0.15 is the base that m_7023_ reads back and may double while the shell is
     * ridden.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 200.0D)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22281_, 6.0D);
    }


    private boolean isNotDalek(LivingEntity entity) {
        return !(entity instanceof EmptyDalekShellEntity);
    }

    /**
     * Aims a SmallFireball along the raw offset from this shell to the target, using mid-height
     * for y, and spawns it half a block above the shell's base; no shot is made while
     * interactAnimationTimeout is above zero.
     */
    public void m_6504_(LivingEntity target, float distanceFactor) {
        if(this.interactAnimationTimeout > 0){
            return;
        }
        double d0 = target.m_20185_() - this.m_20185_();
        double d1 = target.m_20227_(0.5D) - this.m_20227_(0.5D);
        double d2 = target.m_20189_() - this.m_20189_();
        SmallFireball fireball = new SmallFireball(this.m_9236_(), this, d0, d1, d2);
        fireball.m_6034_(this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_());
        this.m_9236_().m_7967_(fireball);
    }

    /**
     * When the idle countdown reaches zero, the idle animation restarts at the current tick count
     * and a new countdown of 80 to 119 ticks is drawn, since m_188503_(40) yields 0–39. A fresh
     * shell therefore starts it on its first client tick. Once above zero, the interact countdown
     * steps down and restarts the idle animation on reaching exactly zero.
     */
    private void setupAnimationStates() {
        if(this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        if(this.interactAnimationTimeout > 0){
            --this.interactAnimationTimeout;
            if(this.interactAnimationTimeout == 0){
                this.idleAnimationState.m_216977_(this.f_19797_);
            }
        }
    }

    /**
     * Standing scales the input by six and caps it at 1, so 0.1 gives 0.6 and 0.2 gives 1.0; any
     * other pose passes 0, and the result goes to f_267362_ with factor 0.2.
     */
    protected void m_267689_(float value) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(value * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }
        this.f_267362_.m_267566_(f, 0.2F);
    }

    public void m_8119_() {
        super.m_8119_();

        // Keep the controlling passenger slowed while inside the shell
        if (this.m_6688_() != null) {
            // Five ticks at amplifier 255 with both flags false; reapplying it every tick while
            // ridden keeps it from running out, and it lapses within five ticks of the rider
            // leaving.
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19609_, 5, 255, false, false);
            this.m_6688_().m_7292_(slowness);
        }

        // Animation timers only advance on the client side.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);
    }

    @Override
    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
        // Check if the interaction is with the main hand
        if (hand == InteractionHand.MAIN_HAND) {
            // Mounts only when the player's m_6047_ check is false and the shell carries no
            // passenger yet, so a second player cannot climb in; the super call runs afterwards
            // whether or not mounting happened.
            if (!player.m_6047_() && !this.m_20160_()) {
                // Match the shell's rotation, make the player invisible and mount them
                this.setRiding(player);
            }
        }
        // Call the parent class method to handle the rest of the interaction
        return super.m_7111_(player, vec, hand);
    }

    /**
     * Rotation is copied before mounting so the rider faces the shell's direction at entry;
     * invisibility is set on the player and not undone anywhere in this class.
     */
    private void setRiding(Player player) {
        // Set player's rotation to match the shell's
        player.m_146922_(this.m_146908_());
        player.m_146926_(this.m_146909_());
        //make invisible
        player.m_6842_(true);
        player.m_20329_(this);
    }

    @Nullable
    public LivingEntity m_6688_() {
        // Returns the first passenger cast to LivingEntity, or null when there is none; m_8119_
        // and m_7023_ both treat null as having no rider.
        return (LivingEntity) this.m_146895_();
    }

    public void m_7023_(Vec3 travelVector) {
        // Rider steering applies only when that passenger is a Player; otherwise movement follows
        // the shell's own input.
        if (this.m_20160_() && this.m_6688_() instanceof Player) {
            LivingEntity livingentity = this.m_6688_();
            this.m_146922_(livingentity.m_146908_());
            this.f_19859_ = this.m_146908_();
            // The shell takes the rider's full yaw but only half the pitch, and body and head yaw
            // are set to that same yaw so they do not trail behind.
            this.m_146926_(livingentity.m_146909_() * 0.5F);
            this.m_19915_(this.m_146908_(), this.m_146909_());
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.f_20883_;
            // Sideways input is halved while forward input is kept whole; the vertical part of
            // travelVector passes through unchanged.
            float f = livingentity.f_20900_ * 0.5F;
            float f1 = livingentity.f_20902_;

            // Only the instance for which m_6109_ is true moves with rider input and the adjusted
            // speed; the other side keeps the plain travel vector.
            if (this.m_6109_()) {
                float newSpeed = (float) this.m_21133_(Attributes.f_22279_);
                // The speed attribute, 0.15 by default, is doubled to 0.30 while the f_92091_ key
                // mapping reports down.
                if (Minecraft.m_91087_().f_91066_.f_92091_.m_90857_()) {
                    newSpeed *= 2.0F;
                }
                this.m_7910_(newSpeed);
                super.m_7023_(new Vec3(f, travelVector.f_82480_, f1));
            } else {
                super.m_7023_(travelVector);
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    public Vec3 m_7688_(LivingEntity livingEntity) {
        Direction direction = this.m_6374_();
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(livingEntity);
        } else {
            // Vertical facing was handled above, so here each pose the rider allows is tried in
            // turn against each neighbouring column offset that DismountHelper gives for the
            // facing, at the shell's own block height.
            int[][] offsets = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_20183_();
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
            UnmodifiableIterator<Pose> iterator = livingEntity.m_7431_().iterator();

            while(iterator.hasNext()) {
                Pose pose = iterator.next();
                AABB aabb = livingEntity.m_21270_(pose);

                for(int[] offs : offsets) {
                    mutablePos.m_122178_(blockpos.m_123341_() + offs[0], blockpos.m_123342_(), blockpos.m_123343_() + offs[1]);
                    double d0 = this.m_9236_().m_45573_(mutablePos);
                    // A column counts only if its floor height passes DismountHelper's check and
                    // the rider's box for that pose, moved to that floor point, fits; the first
                    // match sets the pose on the rider and returns the spot.
                    if (DismountHelper.m_38439_(d0)) {
                        Vec3 vec3 = Vec3.m_82514_(mutablePos, d0);
                        if (DismountHelper.m_38456_(this.m_9236_(), livingEntity, aabb.m_82383_(vec3))) {
                            livingEntity.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            // No neighbouring column fits any pose, so the default position is used.
            return super.m_7688_(livingEntity);
        }
    }
    public DalekShellVariant getVariant() {
        // Masks to the low four bits before lookup, so any stored id maps into 0–15; for example
        // 17 reads as variant 1.
        return DalekShellVariant.byId(this.getTypeVariant() & 15);
    }

    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    public void setVariant(DalekShellVariant variant) {
        // The same mask on write keeps the synced value within 0–15.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 15);
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Picks one variant at random from all DalekShellVariant values using the entity's random
        // source, then lets super finish normal spawn setup.
        DalekShellVariant variant = Util.m_214670_(DalekShellVariant.values(), this.f_19796_);
        this.setVariant(variant);
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Copies the integer under "Variant" straight into the synced entry, which is 0 when the
        // key is absent; getVariant applies the mask when reading.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, pCompound.m_128451_("Variant"));
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Saves the raw synced id under the same key that m_7378_ reads back.
        pCompound.m_128405_("Variant", this.getTypeVariant());
    }
}
