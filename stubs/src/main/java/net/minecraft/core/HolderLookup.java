// Stand-in for Minecraft 1.20.1 (HolderLookup: the registries' entries, looked up by registry and key).
package net.minecraft.core;

import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    /** listElements */
    Stream<Holder.Reference<T>> m_214062_();

    interface RegistryLookup<T> extends HolderLookup<T> {
        /** key */
        ResourceKey<? extends Registry<? extends T>> m_254879_();
    }

    interface Provider {
        /** lookupOrThrow */
        <T> RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> registry);
    }
}
