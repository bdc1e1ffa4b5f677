// Stand-in for Minecraft 1.20.1 (FeatureFlags).
package net.minecraft.world.flag;

public class FeatureFlags {
}
