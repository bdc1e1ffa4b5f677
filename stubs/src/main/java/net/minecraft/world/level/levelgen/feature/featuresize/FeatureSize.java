// Stand-in for Minecraft 1.20.1 (FeatureSize: the room a tree needs).
package net.minecraft.world.level.levelgen.feature.featuresize;

public abstract class FeatureSize {
}
