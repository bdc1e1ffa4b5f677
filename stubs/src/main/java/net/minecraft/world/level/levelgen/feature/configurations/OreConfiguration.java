// Stand-in for Minecraft 1.20.1 (OreConfiguration).
package net.minecraft.world.level.levelgen.feature.configurations;

public class OreConfiguration implements FeatureConfiguration {
}
