/*
 * Checks that the prisoner teleporter puts a mob under the RAGE effect on top of itself every
 * thousand ticks, and that its LIT state follows day and night. ragingOnTop() finds such mobs in
 * the block space above POS. The test sets the day time, places the block, ticks the server and
 * compares what it finds.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import org.junit.jupiter.api.Test;

/** J6: the prisoner teleporter. */
class PrisonersSpawnerTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static List<Mob> ragingOnTop(ServerLevel level) {
        // The search box is the single block above POS widened by 0.5, so a mob standing on the
        // teleporter is found, while raging mobs anywhere else are not.
        return level.m_6443_(Mob.class, new AABB(POS.m_7494_()).m_82400_(0.5), m -> m.m_21023_(ModEffects.RAGE.get()));
    }

    @Test
    void everyThousandTicksARagingPrisonerAppearsOnTop() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // With the time set to 1000, 999 ticks give nothing and one more tick gives the first
        // prisoner. The count goes by elapsed ticks after placement.
        level.m_8615_(1000);
        level.m_7731_(POS, ModBlocks.PRISONER_TELEPORTER.get().m_49966_(), 3);

        Boot.tick(999);
        assertTrue(ragingOnTop(level).isEmpty());
        Boot.tick(1);
        List<Mob> first = ragingOnTop(level);
        assertEquals(1, first.size());
        // The prisoner stands at y 65, right on top of the block at y 64.
        assertEquals(65.0, first.get(0).m_20186_());
        assertFalse(level.m_8055_(POS).m_61143_(PrisonersSpawner.LIT), "unlit by day");

        // Time 14000 is night, so after another thousand ticks the block is lit. The first mob is
        // removed from the list so that only the new arrival is counted.
        level.m_8615_(14000);
        Boot.tick(1000);
        List<Mob> second = ragingOnTop(level);
        second.removeAll(first);
        assertEquals(1, second.size());
        assertTrue(level.m_8055_(POS).m_61143_(PrisonersSpawner.LIT), "lit by night");
    }
}
