/*
 * Checks the vortex engine. A right-click moves blocks, mobs and the player within 15 into the
 * next level of a fixed cycle, 10 blocks higher. useEngineIn() places the engine at POS and has a
 * player to the west click it. The first test checks range and height on the overworld-to-classic
 * step. The second walks every other step of the cycle and shows that a level outside it keeps
 * everything.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J8: the vortex engine takes everything within 15 to the next level of its cycle, 10 higher. */
class VortexEngineTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * The player stands 3.5 blocks west of the engine and clicks the WEST face, well inside the
     * engine's reach of 15.
     */
    private static ServerPlayer useEngineIn(ServerLevel level) {
        level.m_7731_(POS, ModBlocks.VORTEX_ENGINE.get().m_49966_(), 3);
        ServerPlayer player = Boot.player(level, -3.5, 64, 0.5);
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, POS, Direction.WEST);
        return player;
    }

    private static Block at(ServerLevel level, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    @Test
    void everythingWithinFifteenGoesToTheClassicLevelTenHigher() {
        Boot.server();
        ServerLevel overworld = Boot.overworld();
        ServerLevel classic = Boot.level(ModDimensions.CLASSIC_LEVEL_KEY);
        overworld.m_7731_(new BlockPos(3, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        // (0,50,15) is 15 away in z and 14 in y, so it lies on the edge of the range and arrives
        // at (0,60,15). (16,64,0) lies one beyond and stays.
        overworld.m_7731_(new BlockPos(0, 50, 15), Blocks.f_50069_.m_49966_(), 3);
        overworld.m_7731_(new BlockPos(16, 64, 0), Blocks.f_50069_.m_49966_(), 3);
        Entity pig = Boot.spawn(overworld, EntityType.f_20510_, 2.5, 65, 0.5);
        Entity farPig = Boot.spawn(overworld, EntityType.f_20510_, 20.5, 65, 0.5);

        ServerPlayer player = useEngineIn(overworld);

        // Everything lands 10 higher: the engine goes from y 64 to 74, and the stone at (3,64,0)
        // to (3,74,0).
        assertEquals(ModBlocks.VORTEX_ENGINE.get(), at(classic, 0, 74, 0));
        assertEquals(Blocks.f_50069_, at(classic, 3, 74, 0));
        assertEquals(Blocks.f_50069_, at(classic, 0, 60, 15));
        assertTrue(overworld.m_8055_(POS).m_60795_() && at(overworld, 3, 64, 0) == Blocks.f_50016_);
        assertEquals(Blocks.f_50069_, at(overworld, 16, 64, 0), "beyond 15 it stays");
        assertTrue(pig.m_213877_(), "the pig leaves the overworld");
        // The pig goes from y 65 to y 75. The original entity is marked removed, and the one in
        // the classic level is a separate object found through Boot.arrived.
        assertEquals(75.0, Boot.arrived(classic, pig).m_20186_(), "and arrives in the classic level");
        assertSame(classic, player.m_9236_());
        assertEquals(74.0, player.m_20186_());
        assertSame(overworld, farPig.m_9236_());
    }

    @Test
    void eachLevelOfTheCycleLeadsToItsNextAndOthersGoNowhere() {
        // Together with the overworld-to-classic step of the first test, these entries close one
        // loop (overworld, classic, cave game, overworld), and the two Skaro levels lead to each
        // other.
        Map<ResourceKey<Level>, ResourceKey<Level>> next = Map.of(
                ModDimensions.CLASSIC_LEVEL_KEY, ModDimensions.CAVE_GAME_LEVEL_KEY,
                ModDimensions.CAVE_GAME_LEVEL_KEY, Level.f_46428_,
                ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY, ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY,
                ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY, ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY);
        // Each step restarts through Boot.server() before it uses the engine in that step's source
        // level.
        for (Map.Entry<ResourceKey<Level>, ResourceKey<Level>> step : next.entrySet()) {
            Boot.server();
            ServerPlayer player = useEngineIn(Boot.level(step.getKey()));
            assertSame(Boot.level(step.getValue()), player.m_9236_(), step.getKey().toString());
            assertEquals(ModBlocks.VORTEX_ENGINE.get(), at(Boot.level(step.getValue()), 0, 74, 0));
        }

        Boot.server();
        ServerLevel moon = Boot.level(ModDimensions.MOON_LEVEL_KEY);
        // The moon is in neither loop, so the player stays and the engine is still at y 64.
        ServerPlayer player = useEngineIn(moon);
        assertSame(moon, player.m_9236_(), "outside its cycle nothing moves");
        assertEquals(ModBlocks.VORTEX_ENGINE.get(), at(moon, 0, 64, 0));
    }
}
