// Stand-in for Minecraft 1.20.1 (HolderSet).
package net.minecraft.core;

public interface HolderSet<T> {
}
