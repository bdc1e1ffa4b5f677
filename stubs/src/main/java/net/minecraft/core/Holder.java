// Stand-in for Minecraft 1.20.1 (Holder).
package net.minecraft.core;

public interface Holder<T> {
}
