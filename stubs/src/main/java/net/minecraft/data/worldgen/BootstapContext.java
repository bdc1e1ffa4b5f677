// Stand-in for Minecraft 1.20.1 (BootstapContext).
package net.minecraft.data.worldgen;

public interface BootstapContext<T> {
}
