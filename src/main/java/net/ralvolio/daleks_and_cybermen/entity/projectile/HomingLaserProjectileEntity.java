/*
 * Drives a projectile that moves by its own velocity and marks itself hit on impact rather than
 * being removed at once. When m_6532_ sees an impact that is not with the owner, it sets the
 * synced HIT flag and sets counter five f_19797_ steps ahead. m_8119_ then skips any further hit
 * checks and removes the entity once f_19797_ reaches counter. Flying for 300 steps, or entering a
 * spot where no block state passes m_60795_ or where m_20072_ holds, also removes it. m_5790_
 * deals 2.0F damage to any target other than the owner.
 */
package net.ralvolio.daleks_and_cybermen.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;

public class HomingLaserProjectileEntity extends Projectile {
    /**
     * Synced impact flag, false from m_8097_ until m_6532_ sets it. Once it is true, m_8119_ hands
     * no more hits to m_6532_.
     */
    private static final EntityDataAccessor<Boolean> HIT = SynchedEntityData.m_135353_(HomingLaserProjectileEntity.class, EntityDataSerializers.f_135035_);
    /**
     * The f_19797_ value at which a projectile with HIT set is removed. This is a plain field, not
     * synced data, so it keeps 0 on any instance where m_6532_ never took the branch where m_5776_
     * is false, and there HIT alone triggers removal.
     */
    private int counter = 0;

    public HomingLaserProjectileEntity(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Velocity is the given direction as it is, so its length sets the step size: (1, 0, 0) moves
     * 1 unit along x on the first update.
     */
    public HomingLaserProjectileEntity(Level pLevel, double x, double y, double z, Vec3 direction) {
        super(ModEntities.HOMING_LASER_PROJECTILE.get(), pLevel);

        this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());   // Set initial position

        this.m_20256_(direction); // Set travel direction
    }

    /**
     * m_7678_ receives pYRot first and pXRot second, the opposite of the parameter order here.
     */
    public HomingLaserProjectileEntity(Level pLevel, double x, double y, double z, float pXRot, float pYRot) {
        super(ModEntities.HOMING_LASER_PROJECTILE.get(), pLevel);
        this.m_7678_(x, y, z, pYRot, pXRot);

        this.m_37251_(this, pXRot, pYRot, 0.0F, 1.5F, 0.0F);
    }
    /**
     * Gives the projectile its owner and a position but no velocity. The position is the block
     * centre 1.75 above the base: a player in block (3, 70, 8) gives (3.5, 71.75, 8.5).
     */
    public HomingLaserProjectileEntity(Level pLevel, Player player) {
        super(ModEntities.HOMING_LASER_PROJECTILE.get(), pLevel);
        this.m_5602_(player);
        BlockPos blockpos = player.m_20183_();
        double x = blockpos.m_123341_() + 0.5D;
        double y = blockpos.m_123342_() + 1.75D;
        double z = blockpos.m_123343_() + 0.5D;
        this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // After an impact the projectile lingers a few ticks before it is removed
        if(this.f_19804_.m_135370_(HIT) && f_19797_ >= counter){
            this.m_146870_();
        }
        // Lifetime cap of 300 on f_19797_, whether or not anything was hit.
        if(this.f_19797_ >= 300) {
            this.m_142687_(RemovalReason.DISCARDED);
        }

        Vec3 vec3 = this.m_20184_();
        HitResult hitresult = ProjectileUtil.m_278158_(this, this::m_5603_);
        // The !HIT test limits impact handling to one per projectile, even while it lingers after
        // the hit.
        if (!this.f_19804_.m_135370_(HIT) && hitresult.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hitresult))
            this.m_6532_(hitresult);

        // The next position is worked out from the velocity before the 0.99 scaling is applied.
        double d0 = this.m_20185_() + vec3.f_82479_;
        double d1 = this.m_20186_() + vec3.f_82480_;
        double d2 = this.m_20189_() + vec3.f_82481_;

        this.m_37283_();

        // Removed when none of the block states overlapping m_20191_ passes m_60795_, or when
        // m_20072_ is true, with no explosion.
        if (this.m_9236_().m_45556_(this.m_20191_()).noneMatch(BlockBehaviour.BlockStateBase::m_60795_)) {
            this.m_146870_();
        } else if (this.m_20072_()) {
            this.m_146870_();
        } else {
            // A 1% loss per update: 2.0 becomes 1.98, then about 1.96.
            this.m_20256_(vec3.m_82490_(0.99F));
            this.m_6034_(d0, d1, d2);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        Entity target = hit.m_82443_();
        Entity owner = this.m_19749_();

        // The owner from m_19749_ is skipped, so it takes neither damage nor the Creeper or
        // Villager effects.
        if (target == owner) {
            return;
        }

        // Null when the owner is missing, or when it is not a LivingEntity.
        LivingEntity shooter = (owner instanceof LivingEntity) ? (LivingEntity) owner : null;
        float damage = 2.0F;
        boolean damaged = target.m_6469_(this.m_269291_().m_269299_(this, shooter), damage);

        // These follow-up calls run only if m_6469_ returned true.
        if (damaged) {
            if (target instanceof Creeper creeper) {
                creeper.m_32312_();
            }
            if (target instanceof Villager villager) {
                villager.m_6074_();
            }
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.m_9236_().m_5776_()) {
            // Runs only when m_5776_ is false.
            if (pResult.m_6662_() == HitResult.Type.ENTITY && pResult instanceof EntityHitResult entityHitResult){
                Entity target = entityHitResult.m_82443_();
                Entity owner = this.m_19749_();

                // A hit on the owner sets neither HIT nor counter, so the projectile keeps flying
                // and can still hit something else.
                if(owner == target){
                    return;
                }

                else {
                    this.f_19804_.m_135381_(HIT, true);
                    counter = f_19797_ + 5;
                }
            }
            else {
                // Any other result, such as a block hit, starts the same five-step countdown.
                this.f_19804_.m_135381_(HIT, true);
                counter = f_19797_ + 5;
            }
        }
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(HIT, false);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
