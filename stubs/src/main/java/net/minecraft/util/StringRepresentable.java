// Stand-in for Minecraft 1.20.1 (StringRepresentable).
package net.minecraft.util;

public interface StringRepresentable {
}
