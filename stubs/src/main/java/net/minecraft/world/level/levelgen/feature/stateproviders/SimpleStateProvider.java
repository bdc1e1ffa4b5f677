// Stand-in for Minecraft 1.20.1 (SimpleStateProvider: always the one state).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.state.BlockState;

public class SimpleStateProvider extends BlockStateProvider {
    private final BlockState state;

    protected SimpleStateProvider(BlockState state) {
        this.state = state;
    }
}
