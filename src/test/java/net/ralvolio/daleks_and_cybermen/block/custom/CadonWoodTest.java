/*
 * Checks cadon wood blocks against their fire values and placement rules. A player places each log
 * and wood block against the east face of a stone block, and each must lie along the X axis and
 * report flammable with values 5 and 5. Planks and leaves are set directly and report their own
 * pairs. Finally, the sapling's tree grower must name the feature daleks_and_cybermen:cadon.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import org.junit.jupiter.api.Test;

/** J12: cadon wood burns, logs and wood are rotated pillars, the sapling grows the cadon tree. */
class CadonWoodTest {
    @Test
    void cadonBlocksBurnAtTheirRatesAndTheSaplingNamesTheCadonTree() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ServerPlayer player = Boot.player(level, 0.5, 64, -3.5);
        Block[] pillars = {ModBlocks.CADON_LOG.get(), ModBlocks.CADON_WOOD.get(), ModBlocks.STRIPPED_CADON_LOG.get(),
                ModBlocks.STRIPPED_CADON_WOOD.get()};
        for (int i = 0; i < pillars.length; i++) {
            // Walls sit at x = 0, 3, 6 and 9, so each placed pillar, one block east at x = 1, 4, 7
            // or 10, stands clear of the next wall.
            BlockPos wall = new BlockPos(i * 3, 64, 0);
            level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(pillars[i]));
            PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, wall, Direction.EAST);
            BlockState placed = level.m_8055_(wall.m_7918_(1, 0, 0));
            assertEquals(Direction.Axis.X, placed.m_61143_(RotatedPillarBlock.f_55923_), "placed along the face clicked");
            // All four pillar blocks expect {1, 5, 5}: flammable, then the two rates the helper
            // reads.
            assertArrayEquals(new int[] {1, 5, 5}, fire(level, placed, wall.m_7918_(1, 0, 0)));
        }
        // Planks expect 20 and 5 and leaves expect 60 and 30, and both reuse the position (0, 70,
        // 0), each one replacing the last.
        for (Object[] burns : new Object[][] {{ModBlocks.CADON_PLANKS.get(), 20, 5}, {ModBlocks.CADON_LEAVES.get(), 60, 30}}) {
            BlockPos pos = new BlockPos(0, 70, 0);
            level.m_7731_(pos, ((Block) burns[0]).m_49966_(), 3);
            assertArrayEquals(new int[] {1, (int) burns[1], (int) burns[2]}, fire(level, level.m_8055_(pos), pos));
        }

        SaplingBlock sapling = (SaplingBlock) ModBlocks.CADON_SAPLING.get();
        assertEquals("daleks_and_cybermen:cadon",
                sapling.getTreeGrower().featureFor(RandomSource.m_216327_(), false).m_135782_().toString());
    }

    /** What fire asks of the block: flammable (1/0), how readily it burns away, how readily it catches. */
    private static int[] fire(ServerLevel level, BlockState state, BlockPos pos) {
        Block block = state.m_60734_();
        // All three values are asked for the UP face of the given position.
        return new int[] {block.isFlammable(state, level, pos, Direction.UP) ? 1 : 0,
                block.getFlammability(state, level, pos, Direction.UP), block.getFireSpreadSpeed(state, level, pos, Direction.UP)};
    }
}
