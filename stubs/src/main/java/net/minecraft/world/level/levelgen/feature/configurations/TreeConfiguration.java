// Stand-in for Minecraft 1.20.1 (TreeConfiguration).
package net.minecraft.world.level.levelgen.feature.configurations;

public class TreeConfiguration implements FeatureConfiguration {
}
