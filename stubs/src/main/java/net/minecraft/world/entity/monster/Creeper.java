// Stand-in for Minecraft 1.20.1 (Creeper: once ignited it swells for 30 ticks and explodes).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private boolean ignited;
    private int swell;
    private final int maxSwell = 30;
    private final int explosionRadius = 3;

    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    /** ignite */
    public void m_32312_() {
        ignited = true;
    }

    /** isIgnited */
    public boolean m_32311_() {
        return ignited;
    }

    @Override
    public void m_8119_() {
        if (m_6084_() && ignited) {
            ++swell;
            if (swell >= maxSwell) {
                swell = maxSwell;
                explodeCreeper();
            }
        }
        super.m_8119_();
    }

    /** explodeCreeper: explosion through the level, then the creeper is gone */
    private void explodeCreeper() {
        if (!f_19853_.m_5776_()) {
            dead = true;
            f_19853_.m_254849_(this, m_20185_(), m_20186_(), m_20189_(), explosionRadius, Level.ExplosionInteraction.MOB);
            m_146870_();
        }
    }
}
