// Stand-in for Minecraft 1.20.1 (PlacedFeature).
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
