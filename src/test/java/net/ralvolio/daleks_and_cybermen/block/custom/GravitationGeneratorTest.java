/*
 * Checks that a gravitation generator placed in the space level gives gravity back to entities
 * near it. floating() spawns entities at y 60 with the floating flag on. The test places the
 * generator at the origin, ticks once and reads each entity's flag. It then turns the flag on
 * again and changes a neighbour block, to show that a neighbour update runs the generator a second
 * time.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J7: the gravitation generator, in space. */
class GravitationGeneratorTest {
    /**
     * Entities are placed at y 60 and z 0.5 along the x axis, so their distance from the generator
     * at the origin is set only by x.
     */
    private static Entity floating(ServerLevel level, EntityType<?> type, double x) {
        Entity entity = type.m_20615_(level);
        entity.m_6034_(x, 60, 0.5);
        entity.m_20242_(true);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void placedOrUpdatedItGivesGravityBackWithinNinety() {
        Boot.server();
        ServerLevel space = Boot.level(ModDimensions.SPACE_LEVEL_KEY);
        Entity near = floating(space, EntityType.f_20510_, 50.5);
        Entity far = floating(space, EntityType.f_20510_, 100.5);
        Entity earth = floating(space, ModEntities.EARTH.get(), -30.5);
        BlockPos pos = new BlockPos(0, 60, 0);
        space.m_7731_(pos, ModBlocks.GRAVITATION_GENERATOR.get().m_49966_(), 3);
        Boot.tick(1);
        // The pig at x 50.5 is within ninety, so it loses the flag; the one at 100.5 is beyond
        // ninety and keeps it.
        assertFalse(near.m_20068_());
        assertTrue(far.m_20068_());
        assertTrue(earth.m_20068_(), "an Earth planet keeps floating");

        near.m_20242_(true);
        // Placing stone on top of the generator is the neighbour change that makes it run again.
        space.m_7731_(pos.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        Boot.tick(1);
        assertFalse(near.m_20068_(), "a neighbour's change runs it again");
    }
}
