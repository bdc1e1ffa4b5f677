// Stand-in for Minecraft 1.20.1 (DimensionDataStorage: a level's saved data by name; saved to NBT in memory).
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved = new HashMap<>();

    /** computeIfAbsent: the data by name; else loaded from what was saved; else newly made */
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        T data = m_164858_(load, name);
        if (data != null) {
            return data;
        }
        T made = create.get();
        m_164855_(name, made);
        return made;
    }

    /** get: the data by name, or loaded from what was saved, or null */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164858_(Function<CompoundTag, T> load, String name) {
        SavedData data = cache.get(name);
        if (data == null && saved.containsKey(name)) {
            data = load.apply(saved.get(name).m_128469_("data"));
            cache.put(name, data);
        }
        return (T) data;
    }

    /** set */
    public void m_164855_(String name, SavedData data) {
        cache.put(name, data);
    }
}
