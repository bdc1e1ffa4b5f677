// Stand-in for Minecraft 1.20.1 (BootstapContext: what a registry bootstrap registers into and looks up from).
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    /** register */
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value);

    /** lookup */
    <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry);
}
