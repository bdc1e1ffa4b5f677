// Stand-in for Minecraft 1.20.1 (CollisionContext: who asks for a shape).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public class CollisionContext {
    private static final CollisionContext EMPTY = new CollisionContext(null);
    private final Entity entity;

    protected CollisionContext(Entity entity) {
        this.entity = entity;
    }

    /** empty */
    public static CollisionContext m_82749_() {
        return EMPTY;
    }
}
