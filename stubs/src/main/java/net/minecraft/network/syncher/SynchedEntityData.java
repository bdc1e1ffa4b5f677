// Stand-in for Minecraft 1.20.1 (SynchedEntityData: an entity's defined, typed values).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> items = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** defineId: ids count on from the superclass's, one per call */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id;
        if (ENTITY_ID_POOL.containsKey(clazz)) {
            id = ENTITY_ID_POOL.get(clazz) + 1;
        } else {
            int parent = 0;
            for (Class<?> c = clazz.getSuperclass(); c != null && c != Object.class; c = c.getSuperclass()) {
                if (ENTITY_ID_POOL.containsKey(c)) {
                    parent = ENTITY_ID_POOL.get(c) + 1;
                    break;
                }
            }
            id = parent;
        }
        // Minecraft throws once an id passes 254, while this stub hands out ids without an upper
        // limit.
        ENTITY_ID_POOL.put(clazz, id);
        return serializer.m_135021_(id);
    }

    /** define */
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (items.containsKey(accessor.m_135015_())) {
            throw new IllegalArgumentException("Duplicate id value for " + accessor.m_135015_() + " in " + entity.getClass().getName());
        }
        items.put(accessor.m_135015_(), value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        if (!items.containsKey(accessor.m_135015_())) {
            throw new IllegalArgumentException("Unknown data item " + accessor.m_135015_() + " in " + entity.getClass().getName());
        }
        return (T) items.get(accessor.m_135015_());
    }

    /** set */
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        m_135370_(accessor);
        // This stub only stores the value. When the value changes, Minecraft also marks the item
        // dirty and calls the entity's onSyncedDataUpdated.
        items.put(accessor.m_135015_(), value);
    }
}
