/*
 * Checks the ship engines. A right-click on one face of an engine moves nearby blocks, mobs and
 * the player 10 blocks away from that face. The move can also take them into another level,
 * depending on height and on whether an Earth entity is close by. use() places the engine, puts a
 * player beside it and clicks. The tests then read blocks with at() and entity positions to check
 * range, offset and target level.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J9: the small and Dalek ship engines. */
class ShipEngineTest {
    private static Block at(ServerLevel level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    private static void stone(ServerLevel level, int x, int y, int z) {
        level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
    }

    /** A player beside the engine right-clicks the given face. */
    private static ServerPlayer use(ServerLevel level, Block engine, BlockPos pos, Direction face) {
        level.m_7731_(pos, engine.m_49966_(), 3);
        // The player stands 1.5 blocks west of the engine's x, level with it, which is the side a
        // WEST click comes from.
        ServerPlayer player = Boot.player(level, pos.m_123341_() - 1.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, pos, face);
        return player;
    }

    @Test
    void theShipMovesTenBlocksAwayFromTheClickedFace() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        stone(level, 5, 64, 0);
        stone(level, 6, 64, 0);
        Entity pig = Boot.spawn(level, EntityType.f_20510_, 2.5, 64, 0.5);
        // The WEST face is clicked, so everything moves +10 in x. Stone at 5 ends at 15 and the
        // pig at 2.5 at 12.5. The player moves from -1.5 to 8.5. The stone at 6 is beyond the
        // small engine's range and stays.
        ServerPlayer player = use(level, ModBlocks.SMALL_SHIP_ENGINE.get(), new BlockPos(0, 64, 0), Direction.WEST);

        assertEquals(ModBlocks.SMALL_SHIP_ENGINE.get(), at(level, 10, 64, 0));
        assertEquals(Blocks.f_50069_, at(level, 15, 64, 0));
        assertEquals(Blocks.f_50069_, at(level, 6, 64, 0), "beyond range 5 it stays");
        assertEquals(Blocks.f_50016_, at(level, 5, 64, 0));
        assertEquals(Blocks.f_50016_, at(level, 0, 64, 0));
        assertEquals(12.5, pig.m_20185_());
        assertEquals(8.5, player.m_20185_());

        stone(level, 110, 64, 0);
        // The DOWN face is clicked, so the ship moves up 10. Stone 10 blocks off in x going from y
        // 64 to y 74 shows that this engine reaches 10.
        use(level, ModBlocks.DALEK_SHIP_ENGINE.get(), new BlockPos(100, 64, 0), Direction.DOWN);
        assertEquals(Blocks.f_50069_, at(level, 110, 74, 0), "a Dalek engine reaches 10");
    }

    @Test
    void highUpTheShipGoesToSpaceAndNearEarthToTheOverworld() {
        Boot.server();
        ServerLevel overworld = Boot.overworld();
        ServerLevel space = Boot.level(ModDimensions.SPACE_LEVEL_KEY);
        stone(overworld, 0, 201, 0);
        Entity pig = Boot.spawn(overworld, EntityType.f_20510_, 2.5, 200, 0.5);
        // The NORTH face is clicked at y 200, so the ship moves +10 in z and arrives in space at y
        // 60. The stone above the engine follows it to y 61.
        use(overworld, ModBlocks.SMALL_SHIP_ENGINE.get(), new BlockPos(0, 200, 0), Direction.NORTH);
        assertEquals(ModBlocks.SMALL_SHIP_ENGINE.get(), at(space, 0, 60, 10));
        assertEquals(Blocks.f_50069_, at(space, 0, 61, 10));
        Entity inSpace = Boot.arrived(space, pig);
        // The pig started at z 0.5 and is now at 10.5. Boot.arrived looks it up in the target
        // level.
        assertEquals(60.0, inSpace.m_20186_());
        assertEquals(10.5, inSpace.m_20189_());

        Boot.spawn(space, ModEntities.EARTH.get(), 30.5, 300, 0.5);
        stone(space, 0, 301, 0);
        pig = Boot.spawn(space, EntityType.f_20510_, 2.5, 301, 0.5);
        // An Earth entity 30 blocks away counts as near, so an EAST click at y 300 sends the ship
        // -10 in x to the overworld at y 140. The pig goes from 2.5 to -7.5.
        ServerPlayer player = use(space, ModBlocks.SMALL_SHIP_ENGINE.get(), new BlockPos(0, 300, 0), Direction.EAST);
        assertEquals(ModBlocks.SMALL_SHIP_ENGINE.get(), at(overworld, -10, 140, 0), "Earth near: the overworld, even above 200");
        assertEquals(Blocks.f_50069_, at(overworld, -10, 141, 0));
        assertSame(overworld, player.m_9236_());
        assertEquals(140.0, player.m_20186_());
        assertEquals(-7.5, Boot.arrived(overworld, pig).m_20185_(), "a mob goes along");
    }
}
