// Stand-in for Minecraft 1.20.1 (EntityDataAccessor: a slot of an entity class's synched data).
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
    }

    /** getId */
    public int m_135015_() {
        return id;
    }
}
