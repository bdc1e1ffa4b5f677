// Stand-in for Minecraft 1.20.1 (CaveSurface: a cave's floor or ceiling).
package net.minecraft.world.level.levelgen.placement;

public enum CaveSurface {
    CEILING,
    FLOOR
}
