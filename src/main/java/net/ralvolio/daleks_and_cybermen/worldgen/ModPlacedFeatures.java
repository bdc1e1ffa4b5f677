/*
 * Turns the configured features from ModConfiguredFeatures into placed features by attaching
 * placement modifiers. They are registered under keys that ModBiomeModifiers attaches to biomes.
 * The future and past ore placements share one height range and differ only in the first argument
 * to ModOrePlacement.commonOrePlacement, 4 versus 6. The cadon tree uses vegetation placement tied
 * to CADON_SAPLING.
 */
package net.ralvolio.daleks_and_cybermen.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.data.worldgen.placement.VegetationPlacements;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> CADON_PLACED_KEY = registerKey("cadon_placed");
    public static final ResourceKey<PlacedFeature> DALEKANIUM_FUTURE_ORE_PLACED_KEY = registerKey("dalekanium_future_ore_placed");

    public static final ResourceKey<PlacedFeature> DALEKANIUM_PAST_ORE_PLACED_KEY = registerKey("dalekanium_past_ore_placed");
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Resolved through the same registry field that ModConfiguredFeatures.registerKey uses, so
        // the keys below find the features that class registers.
        var configuredFeatures = context.m_255420_(Registries.f_256911_);

        register(context, CADON_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.CADON_TREE),
                VegetationPlacements.m_195481_(PlacementUtils.m_195364_(3, 0.1f, 2), ModBlocks.CADON_SAPLING.get()));

        // Both ore placements repeat the anchors -64 and 80, so changing the range of one leaves
        // the other unchanged.
        register(context, DALEKANIUM_FUTURE_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.SKARO_FUTURE_DALEKANIUM_ORE_KEY),
                ModOrePlacement.commonOrePlacement(4, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(80))));

        register(context, DALEKANIUM_PAST_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.SKARO_PAST_DALEKANIUM_ORE_KEY),
                ModOrePlacement.commonOrePlacement(6, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(80))));
    }

    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("daleks_and_cybermen", name));
    }

    /**
     * List.copyOf stores an unmodifiable copy, so later changes to the caller's list don't reach
     * the placed feature, and a null modifier throws NullPointerException.
     */
    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key, Holder<ConfiguredFeature<?, ?>> configuration,
                                 List<PlacementModifier> modifiers) {
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
