/*
 * Clears fluid from a cube of positions around the block. m_6807_ and m_6861_ both call
 * absorbFluids before their superclass versions, and absorbFluids does all the clearing, using
 * RANGE as the distance from the block's position along each axis.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class UltimateSponge extends Block {
    /**
     * The offset used on each axis for minPos and maxPos in absorbFluids, so the area scanned
     * spans 6 positions either side of the block.
     */
    private static final int RANGE = 6;

    public UltimateSponge(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        // absorbFluids runs here only when m_60713_ on pOldState is false for the new state's
        // m_60734_ result; the super call below runs in both cases.
        if (!pOldState.m_60713_(pState.m_60734_())) {
            absorbFluids(pLevel, pPos);
        }
        super.m_6807_(pState, pLevel, pPos, pOldState, pIsMoving);
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // Unlike m_6807_, this makes no check on the states, so every call scans and clears the
        // area again before the superclass runs.
        absorbFluids(pLevel, pPos);
        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }

    // Takes up every fluid, source or flowing, within RANGE blocks
    private void absorbFluids(Level level, BlockPos pos) {
        // Returns without changing anything when level.f_46443_ is true, so the scan below never
        // runs in that case.
        if (level.f_46443_) {
            return;
        }
        BlockPos minPos = pos.m_7918_(-RANGE, -RANGE, -RANGE);
        BlockPos maxPos = pos.m_7918_(RANGE, RANGE, RANGE);
        for (BlockPos targetPos : BlockPos.m_121940_(minPos, maxPos)) {
            // Positions whose m_6425_ result reports m_76178_ as true are skipped and left as they
            // are.
            if (!level.m_6425_(targetPos).m_76178_()) {
                BlockState state = level.m_8055_(targetPos);
                // A state that has BlockStateProperties.f_61362_ keeps its block, with only that
                // property set to false; any other state is replaced by the m_49966_ state of
                // Blocks.f_50016_, written with flag value 3.
                level.m_7731_(targetPos.m_7949_(), state.m_61138_(BlockStateProperties.f_61362_) ? state.m_61124_(BlockStateProperties.f_61362_, false) : Blocks.f_50016_.m_49966_(), 3);
            }
        }
    }
}
