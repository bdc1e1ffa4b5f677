// Stand-in for Minecraft 1.20.1 (AbstractTreeGrower: names the configured feature a sapling grows).
package net.minecraft.world.level.block.grower;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    /** getConfiguredFeature */
    protected abstract ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers);

    /** the feature this grower names (stand-in accessor for the host) */
    public ResourceKey<ConfiguredFeature<?, ?>> featureFor(RandomSource random, boolean hasFlowers) {
        return m_213888_(random, hasFlowers);
    }
}
