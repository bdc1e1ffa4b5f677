// Stand-in for Minecraft 1.20.1 (LookControl: turns the head toward a spot).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    private double wantedX, wantedY, wantedZ;
    private int lookAtCooldown;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    /** setLookAt(x, y, z) */
    public void m_24946_(double x, double y, double z) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.lookAtCooldown = 2;
    }

    /** setLookAt(entity, maxYRotChange, maxXRotChange) */
    public void m_24960_(Entity entity, float maxY, float maxX) {
        m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
    }

    /** tick: the head (and pitch) face the wanted spot while the cooldown lasts */
    public void m_8128_() {
        if (lookAtCooldown > 0) {
            --lookAtCooldown;
            double dx = wantedX - f_24937_.m_20185_();
            double dy = wantedY - f_24937_.m_20188_();
            double dz = wantedZ - f_24937_.m_20189_();
            f_24937_.f_20885_ = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
            f_24937_.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        }
    }
}
