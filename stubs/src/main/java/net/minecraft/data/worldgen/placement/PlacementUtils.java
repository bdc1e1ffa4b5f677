// Stand-in for Minecraft 1.20.1 (PlacementUtils: common placement modifiers).
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.placement.BlockPredicateFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
    /** countExtra: count tries, and with the chance extraChance extraCount more */
    public static PlacementModifier m_195364_(int count, float extraChance, int extraCount) {
        float weight = 1.0F / extraChance;
        if (Math.abs(weight - (int) weight) > 1.0E-5F) {
            throw new IllegalStateException("Chance data cannot be represented as list weight");
        }
        return CountPlacement.m_191630_(new WeightedListInt(List.of(
                new WeightedListInt.Weighted(ConstantInt.m_146483_(count), (int) weight - 1),
                new WeightedListInt.Weighted(ConstantInt.m_146483_(count + extraCount), 1))));
    }

    /** filteredByBlockSurvival */
    public static PlacementModifier m_206493_(Block block) {
        return BlockPredicateFilter.m_191576_(BlockPredicate.m_190399_(block.m_49966_()));
    }
}
