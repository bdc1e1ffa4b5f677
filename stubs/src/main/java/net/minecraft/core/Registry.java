// Stand-in for Minecraft 1.20.1 (a registry: ids to objects).
package net.minecraft.core;

public interface Registry<T> {
}
