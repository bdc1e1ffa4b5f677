// Stand-in for Minecraft 1.20.1 (TreeConfiguration: the trunk, foliage and size of a tree).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

/**
 * Keeps only the trunk, foliage, dirt and size settings. Decorators always stay empty, and
 * ignoreVines and forceDirt always stay false. Minecraft's builder has methods to set these and
 * the dirt provider, and this builder has none.
 */
public class TreeConfiguration implements FeatureConfiguration {
    private final BlockStateProvider trunkProvider;
    private final TrunkPlacer trunkPlacer;
    private final BlockStateProvider foliageProvider;
    private final FoliagePlacer foliagePlacer;
    private final BlockStateProvider dirtProvider;
    private final FeatureSize minimumSize;
    private final List<Object> decorators;
    private final boolean ignoreVines;
    private final boolean forceDirt;

    private TreeConfiguration(TreeConfigurationBuilder b) {
        this.trunkProvider = b.trunkProvider;
        this.trunkPlacer = b.trunkPlacer;
        this.foliageProvider = b.foliageProvider;
        this.foliagePlacer = b.foliagePlacer;
        this.dirtProvider = b.dirtProvider;
        this.minimumSize = b.minimumSize;
        this.decorators = List.of();
        this.ignoreVines = false;
        this.forceDirt = false;
    }

    public static class TreeConfigurationBuilder {
        private final BlockStateProvider trunkProvider;
        private final TrunkPlacer trunkPlacer;
        private final BlockStateProvider foliageProvider;
        private final FoliagePlacer foliagePlacer;
        private final BlockStateProvider dirtProvider;
        private final FeatureSize minimumSize;

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer,
                                        BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
            this.dirtProvider = BlockStateProvider.m_191382_(Blocks.f_50493_);
            this.minimumSize = minimumSize;
        }

        /** build */
        public TreeConfiguration m_68251_() {
            return new TreeConfiguration(this);
        }
    }
}
