// Stand-in for Forge 47 (the registry itself): ids to objects, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new ConcurrentHashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private ResourceLocation defaultKey;

    private ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    /** The one registry for this key, made on first use. */
    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        // Nothing is ever locked here, so registering works at any time, whereas Forge refuses
        // entries that come after its registries are frozen.
        if (values.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        }
        values.put(id, value);
        keys.put(value, id);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        V value = values.get(id);
        return value == null && defaultKey != null ? values.get(defaultKey) : value;
    }

    /** A defaulted registry (entity types: pig) answers unknown ids with its default. */
    public void setDefaultKey(ResourceLocation key) {
        this.defaultKey = key;
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        // The map's live key set is returned, so removing an id from it drops the value but leaves
        // the reverse map, whereas Forge hands out an unmodifiable view.
        return values.keySet();
    }

    @Override
    public Collection<V> getValues() {
        return values.values();
    }

    @Override
    public Iterator<V> iterator() {
        return values.values().iterator();
    }
}
