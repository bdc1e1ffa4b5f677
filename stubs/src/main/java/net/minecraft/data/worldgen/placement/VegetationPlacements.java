// Stand-in for Minecraft 1.20.1 (VegetationPlacements).
package net.minecraft.data.worldgen.placement;

public class VegetationPlacements {
}
