/*
 * Checks that the ultimate sponge removes fluids within 6 of itself once it is placed, and again
 * after a neighbour changes. The test sets up water, flowing lava, a mod water block, water just
 * out of reach, a plain stone block and a waterlogged slab. It then places the sponge and checks
 * each of them.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import org.junit.jupiter.api.Test;

/** J11: the ultimate sponge takes up every fluid within 6. */
class UltimateSpongeTest {
    @Test
    void placedOrNudgedItTakesUpEveryFluidWithinSix() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockPos water = pos.m_7918_(3, 0, 0);
        // (-6,-6,6) is 6 away on every axis and is still removed, so the reach is counted per axis
        // rather than as a straight-line distance.
        BlockPos flowingLava = pos.m_7918_(-6, -6, 6);
        BlockPos classic = pos.m_7918_(0, 6, 0);
        BlockPos farWater = pos.m_7918_(7, 0, 0);
        level.m_7731_(water, Blocks.f_49990_.m_49966_(), 3);
        level.m_7731_(flowingLava, Blocks.f_49991_.m_49966_().m_61124_(LiquidBlock.f_54688_, 3), 3);
        level.m_7731_(classic, ModBlocks.CLASSIC_WATER_BLOCK.get().m_49966_(), 3);
        level.m_7731_(farWater, Blocks.f_49990_.m_49966_(), 3);
        BlockState stone = Blocks.f_50069_.m_49966_();
        // The stone at +2 sits between the sponge and the water at +3. The water is still taken,
        // so solid blocks do not shield fluid from the sponge.
        level.m_7731_(pos.m_7918_(2, 0, 0), stone, 3);
        BlockPos slab = pos.m_7918_(0, 0, 2);
        // The slab is not removed: only its waterlogged property is set to false.
        BlockState wetSlab = ModBlocks.TUNGSTEN_PLATE_SLABS.get().m_49966_().m_61124_(BlockStateProperties.f_61362_, true);
        level.m_7731_(slab, wetSlab, 3);

        level.m_7731_(pos, ModBlocks.ULTIMATE_SPONGE.get().m_49966_(), 3);
        for (BlockPos taken : new BlockPos[] {water, flowingLava, classic}) {
            assertTrue(level.m_8055_(taken).m_60795_(), taken.toString());
        }
        // At +7 the water is one step beyond the reach.
        assertFalse(level.m_6425_(farWater).m_76178_(), "beyond 6 the water stays");
        assertTrue(level.m_8055_(pos.m_7918_(2, 0, 0)) == stone, "a plain block stays");
        assertTrue(level.m_8055_(slab) == wetSlab.m_61124_(BlockStateProperties.f_61362_, false), "a waterlogged slab stays, drained");

        // The water is put back at fluid level 5, and stone is placed above the sponge; that
        // neighbour change is what clears the water again.
        level.m_7731_(water, Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, 5), 3);
        level.m_7731_(pos.m_7494_(), stone, 3);
        assertTrue(level.m_8055_(water).m_60795_(), "a neighbour's change runs it again");
    }
}
