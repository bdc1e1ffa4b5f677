// Stand-in for Minecraft 1.20.1 (BlockStateProvider: the block states a feature places).
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.world.level.block.Block;

public abstract class BlockStateProvider {
    /** simple */
    public static SimpleStateProvider m_191382_(Block block) {
        return new SimpleStateProvider(block.m_49966_());
    }
}
