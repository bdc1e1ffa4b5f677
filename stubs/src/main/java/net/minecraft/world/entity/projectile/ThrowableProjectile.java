// Stand-in for Minecraft 1.20.1 (ThrowableProjectile: flies with gravity, hits the first thing on its path).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Unlike Minecraft's tick, this stub's tick skips the nether portal and end gateway handling and
 * the inside-block checks, and once the projectile is removed it stops before moving.
 */
public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    /** getGravity */
    protected float m_7139_() {
        return 0.03F;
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
        Vec3 slowed = m.m_82490_(m_20069_() ? 0.8 : 0.99);
        m_20256_(m_20068_() ? slowed : slowed.m_82520_(0.0, -m_7139_(), 0.0));
    }
}
