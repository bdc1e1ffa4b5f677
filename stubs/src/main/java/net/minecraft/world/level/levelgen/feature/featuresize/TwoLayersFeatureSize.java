// Stand-in for Minecraft 1.20.1 (TwoLayersFeatureSize).
package net.minecraft.world.level.levelgen.feature.featuresize;

public class TwoLayersFeatureSize {
}
