// Stand-in for Minecraft 1.20.1 (HeightRangePlacement).
package net.minecraft.world.level.levelgen.placement;

public class HeightRangePlacement extends PlacementModifier {
}
