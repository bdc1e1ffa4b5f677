// Stand-in for Minecraft 1.20.1 (BlobFoliagePlacer).
package net.minecraft.world.level.levelgen.feature.foliageplacers;

public class BlobFoliagePlacer {
}
