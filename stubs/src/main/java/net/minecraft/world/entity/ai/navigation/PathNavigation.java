// Stand-in for Minecraft 1.20.1 (PathNavigation): no pathfinding, the mob walks straight at its goal.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class PathNavigation {
    protected final Mob f_26494_;
    protected Level f_26495_;
    private Entity targetEntity;
    private double wantedX, wantedY, wantedZ;
    private boolean moving;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speedModifier = speed;
        this.moving = true;
        // Always reports success, where Minecraft returns false when no path is found.
        return true;
    }

    /** moveTo(entity, speed) */
    public boolean m_5624_(Entity entity, double speed) {
        m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
        this.targetEntity = entity;
        return true;
    }

    /** recomputePath: aims again at the followed entity's current spot */
    public void m_26569_() {
        if (targetEntity != null && moving) {
            m_5624_(targetEntity, speedModifier);
        }
    }

    /** stop */
    public void m_26573_() {
        this.moving = false;
        this.targetEntity = null;
        f_26494_.f_20902_ = 0.0F;
        f_26494_.f_20900_ = 0.0F;
    }

    /** isDone */
    public boolean m_26571_() {
        return !moving;
    }

    /** tick: face the goal and walk forward at the mob's speed; done within half a block */
    public void m_7638_() {
        if (!moving) {
            return;
        }
        if (targetEntity != null) {
            wantedX = targetEntity.m_20185_();
            wantedY = targetEntity.m_20186_();
            wantedZ = targetEntity.m_20189_();
        }
        double dx = wantedX - f_26494_.m_20185_();
        double dz = wantedZ - f_26494_.m_20189_();
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < 0.5) {
            m_26573_();
            return;
        }
        float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
        f_26494_.m_146922_(yaw);
        f_26494_.f_20883_ = yaw;
        float speed = (float) (speedModifier * f_26494_.m_21133_(Attributes.f_22279_));
        // Sets speed and forward input on the mob directly instead of feeding path nodes to its
        // move control.
        f_26494_.m_7910_((float) Math.min(speed, dist));
        f_26494_.f_20902_ = 1.0F;
    }
}
