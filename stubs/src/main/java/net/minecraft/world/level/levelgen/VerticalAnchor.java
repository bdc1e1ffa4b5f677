// Stand-in for Minecraft 1.20.1 (VerticalAnchor).
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
}
