/*
 * Picks the tree feature for this grower: every call returns the fixed key
 * ModConfiguredFeatures.CADON_TREE.
 */
package net.ralvolio.daleks_and_cybermen.worldgen.tree;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.ralvolio.daleks_and_cybermen.worldgen.ModConfiguredFeatures;

import org.jetbrains.annotations.Nullable;

public class CadonTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource pRandom, boolean pHasFlowers) {
        // Both arguments are ignored, so randomness and nearby flowers never change the result.
        return ModConfiguredFeatures.CADON_TREE;
    }
}
