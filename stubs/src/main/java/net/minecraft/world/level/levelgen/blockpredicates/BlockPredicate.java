// Stand-in for Minecraft 1.20.1 (BlockPredicate: a test on the block at a place).
package net.minecraft.world.level.levelgen.blockpredicates;

import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockPredicate {
    /** wouldSurvive (at the tested place itself) */
    public static BlockPredicate m_190399_(BlockState state) {
        return new WouldSurvivePredicate(state);
    }
}
