// Stand-in for Minecraft 1.20.1 (PlacementUtils).
package net.minecraft.data.worldgen.placement;

public class PlacementUtils {
}
