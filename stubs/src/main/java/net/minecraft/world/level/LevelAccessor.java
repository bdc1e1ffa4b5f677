// Stand-in for Minecraft 1.20.1 (LevelAccessor: reads and writes blocks, schedules ticks).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends LevelReader {
    /** setBlock: flags as the game's (1 update neighbours, 2 send to clients); returns whether the block changed */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** removeBlock: leaves the fluid that was there, else air */
    boolean m_7471_(BlockPos pos, boolean movedByPiston);

    /** scheduleTick: the block's tick runs after the delay, if the block is still there */
    void m_186460_(BlockPos pos, Block block, int delay);

    /** getServer */
    MinecraftServer m_7654_();

    /** isClientSide */
    boolean m_5776_();
}
