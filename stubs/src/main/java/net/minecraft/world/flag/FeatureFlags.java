// Stand-in for Minecraft 1.20.1 (FeatureFlags): the game's feature flags.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class FeatureFlags {
    /** REGISTRY */
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(
            Set.of(new ResourceLocation("minecraft", "vanilla"), new ResourceLocation("minecraft", "bundle")));
}
