/*
 * A player-rideable mob that a player mounts by interacting with it, and then steers with their
 * own strafe and forward input. The interaction handler calls setRiding, which aligns the player
 * and marks them with m_6842_(true). While the player rides, the update method keeps applying a
 * short effect to them, and the travel override turns their input into this mob's movement. When
 * the passenger is removed, that mark is cleared and the player may be moved to a position stored
 * earlier through setPlayerReturnPosition. The dismount-location search tries the passenger's
 * poses against block offsets around the mob.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import com.google.common.collect.UnmodifiableIterator;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

import org.jetbrains.annotations.Nullable;

public class RemoteControllSpiderEntity extends PathfinderMob implements PlayerRideable {
    /**
     * Read only by the travel override: when set, it adds jumpPower * 0.05 to vertical velocity
     * and then clears itself, so each setting gives one push; for example jumpPower 10 adds 0.5.
     */
    private boolean isJumping = false;
    private int jumpPower = 0;
    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Counts down once per update call on the m_5776_ side; at zero, setupAnimationStates restarts
     * the idle animation and reloads this from m_188503_(40) + 80.
     */
    public int idleAnimationTimeout = 0;
    /**
     * Stays null unless setPlayerReturnPosition is called; m_20351_ uses it at most once and then
     * nulls it.
     */
    private Vec3 playerReturnPosition;

    /**
     * The effect lasts 5 with amplifier 255, and both flags are false. Because it is reapplied on
     * every call while a rider exists, it keeps going only for as long as the riding does.
     */
    public void m_8119_() {
        super.m_8119_();
        if (this.m_6688_() != null) {
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19609_, 5, 255, false, false);
            this.m_6688_().m_7292_(slowness);
        }

        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }

    }

    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(ModItems.REMOTE_CONTROL_SPIDER.get());
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }

    }

    /**
     * A standing pose gives pPartialTick * 6 capped at 1, so 0.1 gives 0.6 and 0.5 gives 1.0. Any
     * other pose gives 0. The value is passed to f_267362_ with 0.2.
     */
    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        this.f_267362_.m_267566_(f, 0.2F);
    }

    public RemoteControllSpiderEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Lower numbers take precedence in the goal selector. The only target goal registered here is
     * HurtByTargetGoal, so the melee goal acts on targets set that way.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 2.0F));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /**
     * The travel override reads the f_22279_ value of 0.2 as the base ridden speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 2.0).m_22268_(Attributes.f_22279_, 0.2).m_22268_(Attributes.f_22281_, 0.1);
    }

    /**
     * Mounting happens only for the main hand, when m_6047_ is false for the player and m_20160_
     * is false for this mob. The result of super is returned in every case, so the parent
     * interaction still runs after mounting.
     */
    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
        if (hand == InteractionHand.MAIN_HAND && !player.m_6047_() && !this.m_20160_()) {
            this.setRiding(player);
        }

        return super.m_7111_(player, vec, hand);
    }

    /**
     * Yaw and pitch are copied to the player before m_20329_ so that the rider starts facing the
     * way the mob does. The m_6842_(true) flag is set back to false in m_20351_.
     */
    private void setRiding(Player pPlayer) {
        pPlayer.m_146922_(this.m_146908_());
        pPlayer.m_146926_(this.m_146909_());
        pPlayer.m_6842_(true);
        pPlayer.m_20329_(this);
    }

    /**
     * Casts whatever m_146895_ returns, so the update and travel methods treat it as the rider, or
     * as null.
     */
    @Nullable
    public LivingEntity m_6688_() {
        return (LivingEntity)this.m_146895_();
    }

    /**
     * Only a Player rider steers. Otherwise, or when m_6109_ is false, the incoming vector goes to
     * super unchanged.
     */
    public void m_7023_(Vec3 pTravelVector) {
        if (this.m_20160_() && this.m_6688_() instanceof Player) {
            LivingEntity livingentity = this.m_6688_();
            this.m_146922_(livingentity.m_146908_());
            this.f_19859_ = this.m_146908_();
            // The mob takes half the rider's pitch, and then the body and head yaw are set to
            // match its own yaw.
            this.m_146926_(livingentity.m_146909_() * 0.5F);
            this.m_19915_(this.m_146908_(), this.m_146909_());
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.f_20883_;
            // Strafe input is halved and forward input is kept, so full strafe 1.0 becomes 0.5
            // while forward stays 1.0.
            float sideways = livingentity.f_20900_ * 0.5F;
            float forward = livingentity.f_20902_;
            if (this.m_6109_()) {
                float newSpeed = (float)this.m_21133_(Attributes.f_22279_);
                // Holding this key mapping doubles the speed, so 0.2 becomes 0.4.
                if (Minecraft.m_91087_().f_91066_.f_92091_.m_90857_()) {
                    newSpeed *= 2.0F;
                }

                this.m_7910_(newSpeed);
                // The vertical component of the incoming vector is kept, so gravity and falling
                // still come from the parent.
                super.m_7023_(new Vec3(sideways, pTravelVector.f_82480_, forward));
                if (this.isJumping) {
                    this.m_20256_(this.m_20184_().m_82520_(0.0, this.jumpPower * 0.05, 0.0));
                    this.isJumping = false;
                }
            } else {
                super.m_7023_(pTravelVector);
            }
        } else {
            super.m_7023_(pTravelVector);
        }

    }

    /**
     * For a player, this clears the flag set in setRiding and moves them to the stored return
     * position if there is one. Clearing the position means a later dismount won't reuse it. Super
     * runs last.
     */
    public void m_20351_(Entity passenger) {
        if (passenger instanceof Player) {
            ((Player)passenger).m_6842_(false);
            if (this.playerReturnPosition != null) {
                passenger.m_6021_(this.playerReturnPosition.f_82479_, this.playerReturnPosition.f_82480_, this.playerReturnPosition.f_82481_);
                this.playerReturnPosition = null;
            }
        }

        super.m_20351_(passenger);
    }

    /**
     * If the facing direction is vertical, this defers to super. Otherwise it returns the first
     * combination of pose and offset, taken in iteration order, whose floor height passes m_38439_
     * and whose box at that spot passes m_38456_. It sets the passenger to that pose before
     * returning.
     */
    public Vec3 m_7688_(LivingEntity pLivingEntity) {
        Direction direction = this.m_6374_();
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(pLivingEntity);
        } else {
            int[][] offsets = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_20183_();
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
            UnmodifiableIterator<Pose> poseIterator = pLivingEntity.m_7431_().iterator();

            // Try every dismount offset for each pose the passenger can take.
            while(poseIterator.hasNext()) {
                Pose pose = poseIterator.next();
                AABB aabb = pLivingEntity.m_21270_(pose);

                for(int[] offset : offsets) {
                    // The offsets shift only x and z, and y stays at the mob's block, so spots
                    // above or below are never tried here.
                    mutablePos.m_122178_(blockpos.m_123341_() + offset[0], blockpos.m_123342_(), blockpos.m_123343_() + offset[1]);
                    double floorHeight = this.m_9236_().m_45573_(mutablePos);
                    if (DismountHelper.m_38439_(floorHeight)) {
                        Vec3 vec3 = Vec3.m_82514_(mutablePos, floorHeight);
                        if (DismountHelper.m_38456_(this.m_9236_(), pLivingEntity, aabb.m_82383_(vec3))) {
                            pLivingEntity.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            // Reached only when no pose and offset pair fits.
            return super.m_7688_(pLivingEntity);
        }
    }

    /**
     * This takes effect only if it is called before the passenger is removed.
     */
    public void setPlayerReturnPosition(Vec3 position) {
        this.playerReturnPosition = position;
    }
}
