// Stand-in for Minecraft 1.20.1 (HolderGetter: finds the holders of one registry by key).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    /** getOrThrow */
    Holder.Reference<T> m_255043_(ResourceKey<T> key);
}
