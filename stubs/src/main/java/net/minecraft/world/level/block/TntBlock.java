// Stand-in for Minecraft 1.20.1 (TntBlock): primed by a redstone signal or by explode.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TntBlock extends Block {
    public TntBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (!oldState.m_60713_(state.m_60734_()) && level.m_276867_(pos)) {
            m_57433_(level, pos);
            level.m_7471_(pos, false);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        if (level.m_276867_(pos)) {
            m_57433_(level, pos);
            level.m_7471_(pos, false);
        }
    }

    /** explode: spawns a primed TNT on the block (the caller removes the block) */
    public static void m_57433_(Level level, BlockPos pos) {
        if (!level.f_46443_) {
            PrimedTnt primed = EntityType.f_20515_.m_20615_(level);
            if (primed != null) {
                primed.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                // Unlike Minecraft, no priming sound or prime-fuse game event accompanies the
                // spawn.
                level.m_7967_(primed);
            }
        }
    }
}
