// Stand-in for Minecraft 1.20.1 (Projectile: owner, shooting, hit dispatch).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/**
 * Keeps a projectile's owner and whether it has cleared the owner's box, aims its motion, and
 * passes hits to the entity or block handler. Unlike vanilla, shoot ignores inaccuracy, so there
 * is no random spread. updateRotation snaps to the motion instead of easing from the previous
 * rotation. Loading restores only the LeftOwner flag, not the owner saved under Owner.
 */
public abstract class Projectile extends Entity {
    private Entity owner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    /** getOwner */
    public Entity m_19749_() {
        return owner;
    }

    @Override
    public void m_8119_() {
        if (!leftOwner) {
            leftOwner = owner == null || !m_20191_().m_82369_(m_20184_()).m_82400_(1.0).m_82381_(owner.m_20191_());
        }
        super.m_8119_();
    }

    /** shoot: along (x, y, z) at the velocity */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).m_82541_().m_82490_(velocity);
        m_20256_(motion);
        double h = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(motion.f_82480_, h)));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    /** shootFromRotation */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0 : shooterMotion.f_82480_, shooterMotion.f_82481_));
    }

    /** onHit: to the entity or block hit */
    protected void m_6532_(HitResult result) {
        HitResult.Type type = result.m_6662_();
        if (type == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (type == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock: the block hears of the hit */
    protected void m_8060_(BlockHitResult result) {
        BlockState state = f_19853_.m_8055_(result.m_82425_());
        state.m_60734_().m_5581_(f_19853_, state, result, this);
    }

    /** canHitEntity: alive, pickable, and not its owner before it has left it */
    protected boolean m_5603_(Entity target) {
        if (target.m_5833_() || !target.m_6084_() || !target.m_6087_()) {
            return false;
        }
        return owner == null || leftOwner || owner.m_20202_() != target && target != owner;
    }

    /** updateRotation: faces its motion */
    protected void m_37283_() {
        Vec3 m = m_20184_();
        double h = Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_);
        m_146926_((float) Math.toDegrees(Math.atan2(m.f_82480_, h)));
        m_146922_((float) Math.toDegrees(Math.atan2(m.f_82479_, m.f_82481_)));
    }

    /** getAddEntityPacket */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128379_("LeftOwner", leftOwner);
        if (owner != null) {
            tag.m_128362_("Owner", owner.m_20148_());
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        leftOwner = tag.m_128471_("LeftOwner");
    }
}
