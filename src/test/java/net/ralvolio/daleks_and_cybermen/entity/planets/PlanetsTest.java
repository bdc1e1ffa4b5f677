/*
 * Checks that planet entities in the space dimension send nearby living things to their own world
 * within one tick. Earth sends a Thal and a player to the overworld, and the Thal keeps its x
 * coordinate there. Gallifrey sends another Thal to the Gallifrey dimension. A Thal at x 300, well
 * away from both planets, stays in space. Boot.arrived finds the entity that turned up in the
 * target level.
 */
package net.ralvolio.daleks_and_cybermen.entity.planets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.ThalEntity;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J39: Earth sends living things near it to the overworld, Gallifrey to Gallifrey. */
class PlanetsTest {
    @Test
    void planetsSendNearbyLivingThingsToTheirWorld() {
        Boot.server();
        ServerLevel space = Boot.level(ModDimensions.SPACE_LEVEL_KEY);
        Boot.spawn(space, ModEntities.EARTH.get(), 0, 100, 0);
        // The Thal is 28 blocks east of Earth and the player 28 blocks west. The second Thal is 43
        // blocks east of Gallifrey at x 500. The far Thal is 200 blocks from each planet.
        ThalEntity thal = Boot.spawn(space, ModEntities.THAL.get(), 28, 120, 0);
        ServerPlayer player = Boot.player(space, -28, 120, 0);
        Boot.spawn(space, ModEntities.GALLIFREY.get(), 500, 100, 0);
        ThalEntity other = Boot.spawn(space, ModEntities.THAL.get(), 543, 120, 0);
        ThalEntity far = Boot.spawn(space, ModEntities.THAL.get(), 300, 120, 0);
        Boot.tick(1);
        assertEquals(28.0, Boot.arrived(Boot.overworld(), thal).m_20185_(), "a mob arrives at its coordinates");
        assertSame(Boot.overworld(), player.m_9236_());
        assertEquals(543.0, Boot.arrived(Boot.level(ModDimensions.GALLIFREY_LEVEL_KEY), other).m_20185_());
        assertSame(space, far.m_9236_());
        // The space copy of the sent Thal reports m_213877_, while the Thal left behind does not.
        assertTrue(thal.m_213877_() && !far.m_213877_());
    }
}
