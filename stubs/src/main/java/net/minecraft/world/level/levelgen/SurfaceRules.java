// Stand-in for Minecraft 1.20.1 (SurfaceRules).
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
}
