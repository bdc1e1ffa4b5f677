// Stand-in for Minecraft 1.20.1 (WouldSurvivePredicate: whether the state could stay there).
package net.minecraft.world.level.levelgen.blockpredicates;

import net.minecraft.world.level.block.state.BlockState;

public class WouldSurvivePredicate extends BlockPredicate {
    private final BlockState state;

    WouldSurvivePredicate(BlockState state) {
        this.state = state;
    }
}
