// Stand-in for Minecraft 1.20.1 (FeatureFlagRegistry): the known feature flags.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class FeatureFlagRegistry {
    private final Set<ResourceLocation> names;

    public FeatureFlagRegistry(Set<ResourceLocation> names) {
        this.names = Set.copyOf(names);
    }

    /** allFlags */
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet(names);
    }
}
