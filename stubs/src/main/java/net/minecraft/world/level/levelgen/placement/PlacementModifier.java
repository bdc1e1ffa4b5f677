// Stand-in for Minecraft 1.20.1 (PlacementModifier).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
