// Stand-in for Minecraft 1.20.1 (BlockPredicateFilter: only where the block predicate holds).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class BlockPredicateFilter extends PlacementModifier {
    private final BlockPredicate predicate;

    private BlockPredicateFilter(BlockPredicate predicate) {
        this.predicate = predicate;
    }

    /** forPredicate */
    public static BlockPredicateFilter m_191576_(BlockPredicate predicate) {
        return new BlockPredicateFilter(predicate);
    }
}
