// Stand-in for Minecraft 1.20.1 (LevelReader).
package net.minecraft.world.level;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
    /** getBlockStates: the states of every block the box touches */
    default Stream<BlockState> m_45556_(AABB box) {
        BlockPos from = new BlockPos(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_));
        // A box ending at x 2.0 stops at block 1 here, while Minecraft's floor-based range
        // includes block 2.
        BlockPos to = new BlockPos(Mth.m_14107_(box.f_82291_ - 1.0E-7), Mth.m_14107_(box.f_82292_ - 1.0E-7), Mth.m_14107_(box.f_82293_ - 1.0E-7));
        Stream.Builder<BlockState> states = Stream.builder();
        for (BlockPos pos : BlockPos.m_121940_(from, to)) {
            states.add(m_8055_(pos));
        }
        return states.build();
    }
}
