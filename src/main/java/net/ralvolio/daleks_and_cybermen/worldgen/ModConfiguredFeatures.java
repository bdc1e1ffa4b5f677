/*
 * Defines the configured features for two dalekanium ore variants and the cadon tree, and
 * registers them in bootstrap through the generic register helper. That helper pairs a Feature
 * with a configuration of its own type. Both ore variants use identical target lists and differ
 * only in vein size: 3 for the future ore and 5 for the past ore. registerKey is public because
 * ModPlacedFeatures resolves these features through the same keys.
 */
package net.ralvolio.daleks_and_cybermen.worldgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> CADON_TREE = registerKey("cadon");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SKARO_FUTURE_DALEKANIUM_ORE_KEY = registerKey("dalekanium_future_ore");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SKARO_PAST_DALEKANIUM_ORE_KEY = registerKey("dalekanium_past_ore");
    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Both ore lists use these two tests. Blocks matching the first tag become DALEKANIUM_ORE,
        // and blocks matching the second become DALEKANIUM_DEEPSLATE_ORE.
        RuleTest stoneReplaceabeles = new TagMatchTest(BlockTags.f_144266_);
        RuleTest deepslateReplaceabeles = new TagMatchTest(BlockTags.f_144267_);

        RuleTest dalekaniumOreReplacement = new BlockMatchTest(Blocks.f_50134_);
        RuleTest deepslateDalekaniumOreReplacement = new BlockMatchTest(Blocks.f_50259_);

        List<OreConfiguration.TargetBlockState> futureSkaroDalekaniumOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceabeles, ModBlocks.DALEKANIUM_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceabeles, ModBlocks.DALEKANIUM_DEEPSLATE_ORE.get().m_49966_()));

        // The second OreConfiguration argument is the vein size: 3 here, against 5 for the past
        // ore.
        register(context, SKARO_FUTURE_DALEKANIUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(futureSkaroDalekaniumOres, 3));

        List<OreConfiguration.TargetBlockState> pastSkaroDalekaniumOres = List.of(
                OreConfiguration.m_161021_(stoneReplaceabeles, ModBlocks.DALEKANIUM_ORE.get().m_49966_()),
                OreConfiguration.m_161021_(deepslateReplaceabeles, ModBlocks.DALEKANIUM_DEEPSLATE_ORE.get().m_49966_()));

        register(context, SKARO_PAST_DALEKANIUM_ORE_KEY, Feature.f_65731_, new OreConfiguration(pastSkaroDalekaniumOres, 5));

        // StraightTrunkPlacer(5, 2, 3) adds up to 2 and up to 3 random blocks to a base of 5,
        // giving trunks 5 to 10 logs tall. The blob foliage has radius 3, offset 2 and height 3.
        register(context, CADON_TREE, Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(ModBlocks.CADON_LOG.get()),
                new StraightTrunkPlacer(5, 2, 3),
                BlockStateProvider.m_191382_(ModBlocks.CADON_LEAVES.get()),
                new BlobFoliagePlacer(ConstantInt.m_146483_(3), ConstantInt.m_146483_(2), 3),
                new TwoLayersFeatureSize(1, 0, 2)).m_68251_());
    }

    /**
     * ModPlacedFeatures refers to the constants built here, so changing a name string changes the
     * key on both sides at once.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("daleks_and_cybermen", name));
    }

    /**
     * The type bounds tie the configuration to its feature, so passing a configuration of the
     * wrong type for the given feature fails at compile time rather than at run time.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context,
                                                                                         ResourceKey<ConfiguredFeature<?, ?>> key, F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
