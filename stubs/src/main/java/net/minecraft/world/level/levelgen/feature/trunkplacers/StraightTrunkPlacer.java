// Stand-in for Minecraft 1.20.1 (StraightTrunkPlacer).
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class StraightTrunkPlacer {
}
