package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.PlayerRideable;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Rideable chair with no AI besides floating. A mounted player steers it through m_7023_.
 */
public class DavrosChairEntity extends PathfinderMob implements RangedAttackMob, PlayerRideable {
    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState interactAnimationState = new AnimationState();


    public int idleAnimationTimeout = 0;
    public int interactAnimationTimeout = 0;

    public DavrosChairEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_274367_(1.5f);
    }



    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 6);
    }

    private boolean isNotDalek(LivingEntity livingEntity) {
        return !(livingEntity instanceof DavrosChairEntity);
    }

    /**
     * The fireball is built from the raw offset to the target and then moved to 0.5 above this
     * entity's feet, so it starts here and not at the default spawn point.
     */
    public void m_6504_(LivingEntity pTarget, float pPullProgress) {
        if(this.interactAnimationTimeout > 0){
            return;
        }

        double d0 = pTarget.m_20185_() - this.m_20185_();
        double d1 = pTarget.m_20227_(0.5D) - this.m_20227_(0.5D);
        double d2 = pTarget.m_20189_() - this.m_20189_();
        SmallFireball fireball = new SmallFireball(this.m_9236_(), this, d0, d1, d2);
        fireball.m_6034_(this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_());
        this.m_9236_().m_7967_(fireball);

    }


    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // The idle animation restarts every 80 to 119 ticks, the same as DalekZegEntity.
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
        if(this.m_6688_() != null) {

        }

        // Animation states update only on the client side.
        if (this.m_9236_().m_5776_()) {
            this.setupAnimationStates();
        }
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        super.m_6667_(pDamageSource);
    }

    public InteractionResult m_7111_(Player player, Vec3 pVec, InteractionHand pHand) {
        // Checking the main hand keeps one click from mounting twice, since interaction runs once
        // per hand. Sneaking skips mounting. Super is still called either way.
        if(pHand == InteractionHand.MAIN_HAND && !player.m_6047_()) {
            this.setRiding(player);
        }
        return super.m_7111_(player, pVec, pHand);
    }
    private void setRiding(Player pPlayer){
        //rotate player to match mob
        pPlayer.m_146922_(this.m_146908_());
        pPlayer.m_146926_(this.m_146909_());


        //set player to ride mob
        pPlayer.m_20329_(this);
    }

    public @Nullable LivingEntity m_6688_() {
        // A null result passes through the cast, but a passenger that is not a LivingEntity would
        // throw ClassCastException.
        return (LivingEntity)this.m_146895_();
    }

    // This function is responsible for making the DavrosChair Entity do what the player wants
    public void m_7023_(Vec3 pTravelVector) {
        //First we make sure that the ControllingPassenger is not NULL and that the Entity is indeed our player
        if (this.m_20160_() && this.m_6688_() instanceof Player) {
            //Then we get the LivingEntity from our Player
            LivingEntity livingentity = this.m_6688_();
            //Now we simply change the rotation of the DavrosChair to match that of the Player
            this.m_146922_(livingentity.m_146908_());
            // f_19859_, f_20883_ and f_20885_ are all set to the same yaw, so the chair turns as
            // one piece.
            this.f_19859_ = this.m_146908_();
            // The chair tilts by only half the rider's pitch: 60 degrees becomes 30.
            this.m_146926_(livingentity.m_146909_() * 0.5F);
            this.m_19915_(this.m_146908_(), this.m_146909_());
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.f_20883_;
            //Then I get the values based on how the Player want's the Entity to move.
            //Remember, these values are linked to W, A, S and D, however I don't think they can be
            //used to identify each individual value
            float f = livingentity.f_20900_ * 0.5F;
            float f1 = livingentity.f_20902_;
            //If the DavrosChair is controlled by this instance, the Player's input drives it
            if (this.m_6109_()) {
                float newSpeed = (float)this.m_21133_(Attributes.f_22279_);
                //If the Player is holding down the Sprinting Button, the speed of the Entity is doubled.
                if (Minecraft.m_91087_().f_91066_.f_92091_.m_90857_()) {
                    // With the default 0.15 movement speed, sprinting gives 0.3.
                    newSpeed *= 2.0F;
                }
                //We set the Entity to match our desired speed
                this.m_7910_(newSpeed);
                //And this simply moves the entity based on the movement multiplier defined by the above code.
                //At the end of the day, the X, Y and Z values of the DavrosChair are modified accordingly.
                super.m_7023_(new Vec3(f, pTravelVector.f_82480_, f1));
            } else {
                //If not controlled, the vector isn't modified any further, and just moves normally.
                super.m_7023_(pTravelVector);
            }
        } else {
            super.m_7023_(pTravelVector);
        }
    }


    /**
     * Finds a free spot next to the chair where the passenger can be placed when dismounting.
     */
    @Override
    public Vec3 m_7688_(LivingEntity pLivingEntity) {
        final Direction direction = this.m_6374_();
        // When facing is on the Y axis there are no side offsets, so it falls through to the
        // default dismount spot.
        if (direction.m_122434_() != Direction.Axis.Y) {
            final int[][] offsets = DismountHelper.m_38467_(direction);
            final BlockPos blockpos = this.m_20183_();
            final BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

            // Poses are tried in order and offsets are tried in order for each pose. The first
            // clear spot wins and the rider's pose is set to match it.
            for (final Pose pose : pLivingEntity.m_7431_()) {
                final AABB aabb = pLivingEntity.m_21270_(pose);

                for (final int[] offset : offsets) {
                    mutablePos.m_122178_(blockpos.m_123341_() + offset[0], blockpos.m_123342_(), blockpos.m_123343_() + offset[1]);
                    final double d0 = this.m_9236_().m_45573_(mutablePos);
                    // Offset blocks with no standable floor height are skipped before the
                    // collision test.
                    if (DismountHelper.m_38439_(d0)) {
                        final Vec3 vec3 = Vec3.m_82514_(mutablePos, d0);
                        if (DismountHelper.m_38456_(this.m_9236_(), pLivingEntity, aabb.m_82383_(vec3))) {
                            pLivingEntity.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }
        }

        return super.m_7688_(pLivingEntity);
    }


}
