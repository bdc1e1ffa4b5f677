// Stand-in for Minecraft 1.20.1 (FeatureFlagSet): a set of feature flags.
package net.minecraft.world.flag;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class FeatureFlagSet {
    private final Set<ResourceLocation> flags;

    FeatureFlagSet(Set<ResourceLocation> flags) {
        this.flags = Set.copyOf(flags);
    }

    /**
     * Checks by id, whereas Minecraft's set tests FeatureFlag bits.
     */
    public boolean contains(ResourceLocation flag) {
        return flags.contains(flag);
    }

    @Override
    public String toString() {
        return flags.toString();
    }
}
