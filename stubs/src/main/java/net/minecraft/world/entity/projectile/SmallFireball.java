// Stand-in for Minecraft 1.20.1 (SmallFireball: flies straight, accelerating; 5 fire damage to what it hits).
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Moves along its motion each tick, which is slowed by 0.95 and pushed by a fixed power of length
 * 0.1, and is removed on any hit. Unlike vanilla, it extends Projectile directly, is pickable, has
 * no water drag, and sets neither its target nor blocks on fire.
 */
public class SmallFireball extends Projectile {
    /** xPower, yPower, zPower */
    public double f_36813_, f_36814_, f_36815_;

    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
        super(type, level);
    }

    public SmallFireball(Level level, double x, double y, double z, double dx, double dy, double dz) {
        this(EntityType.f_20527_, level);
        m_7678_(x, y, z, m_146908_(), m_146909_());
        setPower(dx, dy, dz);
    }

    public SmallFireball(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        this(level, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz);
        m_5602_(shooter);
        m_19915_(shooter.m_146908_(), shooter.m_146909_());
    }

    private void setPower(double dx, double dy, double dz) {
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d != 0.0) {
            f_36813_ = dx / d * 0.1;
            f_36814_ = dy / d * 0.1;
            f_36815_ = dz / d * 0.1;
        }
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) {
            m_6532_(hit);
        }
        if (m_213877_()) {
            return;
        }
        Vec3 m = m_20184_();
        m_6034_(m_20185_() + m.f_82479_, m_20186_() + m.f_82480_, m_20189_() + m.f_82481_);
        m_37283_();
        m_20256_(m.m_82490_(0.95).m_82520_(f_36813_, f_36814_, f_36815_));
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        target.m_6469_(m_269291_().m_269390_(this, m_19749_()), 5.0F);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        m_146870_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("PowerX", f_36813_);
        tag.m_128347_("PowerY", f_36814_);
        tag.m_128347_("PowerZ", f_36815_);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_36813_ = tag.m_128459_("PowerX");
        f_36814_ = tag.m_128459_("PowerY");
        f_36815_ = tag.m_128459_("PowerZ");
    }
}
