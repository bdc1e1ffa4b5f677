// Stand-in for Minecraft 1.20.1 (LightningBolt: strikes the living entities around it once, then fades).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

/**
 * Hurts nearby living entities once, for 5. Unlike vanilla, it starts no fire on them or on
 * blocks.
 */
public class LightningBolt extends Entity {
    private int life = 2;
    private boolean struck;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!struck && !f_19853_.m_5776_()) {
            struck = true;
            for (Entity e : f_19853_.m_6249_(this, new net.minecraft.world.phys.AABB(m_20185_() - 3, m_20186_() - 3, m_20189_() - 3,
                    m_20185_() + 3, m_20186_() + 9, m_20189_() + 3), Entity::m_6084_)) {
                e.m_6469_(m_269291_().m_269548_(), 5.0F);
            }
        }
        --life;
        if (life < 0) {
            m_146870_();
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
