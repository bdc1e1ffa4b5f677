// Stand-in for Minecraft 1.20.1 (BlockGetter: reads blocks by position).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface BlockGetter {
    /** getBlockState */
    BlockState m_8055_(BlockPos pos);

    /** getFluidState */
    default FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    /** getBlockFloorHeight: the top of the block's collision shape, else of the one below minus 1, else -infinity */
    default double m_45573_(BlockPos pos) {
        VoxelShape shape = m_8055_(pos).m_60812_(this, pos);
        if (!shape.m_83281_()) {
            return shape.maxY();
        }
        BlockPos below = pos.m_7495_();
        return m_8055_(below).m_60812_(this, below).maxY() - 1.0;
    }
}
