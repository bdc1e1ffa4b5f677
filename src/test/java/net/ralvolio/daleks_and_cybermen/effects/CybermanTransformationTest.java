/*
 * Checks, by ticking the server one step at a time, that the cyberman transformation effect turns
 * a villager into a cyber villager after a fixed count of applications, that the cyber villager
 * later turns into a cyberman, and that the stopper effect cancels the transformation. The first
 * test runs as one chain: the cyber villager found where the villager stood is the entity whose
 * aging and later turn are then checked. Both tests call Boot.server() before Boot.overworld() and
 * spawn at x 0.5 or 20.5, the columns the search helper's boxes are built around.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanVillagerEntity;
import org.junit.jupiter.api.Test;

/** J23: the cyberman transformation turns a villager into a cyberman villager, that into a cyberman; the stopper ends it. */
class CybermanTransformationTest {
    /**
     * Wraps the registered transformation effect with the given duration; durations above the 3981
     * ticks the turn takes keep the effect from running out first.
     */
    private static MobEffectInstance transformation(int duration) {
        return new MobEffectInstance(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get(), duration);
    }

    /**
     * Searches a box two blocks wide in x and z, from y 60 to 68, around the spawn column, so
     * entities spawned 20 blocks apart are counted separately.
     */
    private static List<CybermanVillagerEntity> cyberVillagers(ServerLevel level, double x) {
        return level.m_45976_(CybermanVillagerEntity.class, new AABB(x - 1, 60, -1, x + 1, 68, 1));
    }

    @Test
    void aVillagerBecomesACybermanVillagerThenACyberman() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(10, 64, 0), 12);
        Villager villager = Boot.spawn(level, EntityType.f_20492_, 0.5, 64, 0.5);
        villager.m_7292_(transformation(5000));
        // the delay: 200 of the effect's applications to this villager, one every 20 ticks from the first tick
        int ticks = 0;
        // The cap of 4020 lies past the expected 3981 (1 + 199 * 20), so a turn that never comes
        // ends the loop at 4020 and fails the next assertion instead of hanging.
        while (!villager.m_213877_() && ticks < 4020) {
            Boot.tick(1);
            ticks++;
        }
        assertEquals(1 + 199 * 20, ticks);
        CybermanVillagerEntity cyberVillager = cyberVillagers(level, 0.5).get(0);
        // The cyber villager carries the effect on with m_19564_ at 200, matching the 200
        // applications that turned it.
        assertEquals(200, cyberVillager.m_21124_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get()).m_19564_());
        assertNotEquals(villager.m_20148_(), cyberVillager.m_20148_(), "the new entity keeps its own id");

        // each villager counts its own applications: the next one does not turn at its first
        Villager next = Boot.spawn(level, EntityType.f_20492_, 20.5, 64, 0.5);
        next.m_7292_(transformation(1000));
        // One tick is this villager's first application, so the 3981 ticks already counted by the
        // first villager do not carry over to it.
        Boot.tick(1);
        assertFalse(next.m_213877_());
        assertTrue(cyberVillagers(level, 20.5).isEmpty());

        // a cyberman villager turns once it has lived 200 ticks
        Boot.tick(195 - cyberVillager.f_19797_);
        assertFalse(cyberVillager.m_213877_());
        Boot.tick(25);
        assertTrue(cyberVillager.m_213877_());
        // The box spans x -1 to 2 around the cyber villager's column; exactly one cyberman there
        // shows it turned.
        List<CybermanEntity> cybermen = level.m_45976_(CybermanEntity.class, new AABB(-1, 60, -1, 2, 68, 2));
        assertEquals(1, cybermen.size());
        assertNotEquals(cyberVillager.m_20148_(), cybermen.get(0).m_20148_());
    }

    @Test
    void theStopperEndsTheTransformation() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Villager villager = Boot.spawn(level, EntityType.f_20492_, 0.5, 64, 0.5);
        villager.m_7292_(transformation(1010));
        // Both effects are on the villager before the first tick, and the transformation's 1010
        // ticks outlast the 20 ticked.
        villager.m_7292_(new MobEffectInstance(ModEffects.CYBERMAN_TRANSFORMATION_STOPPER_EFFECTS.get(), 200));
        Boot.tick(20);
        assertFalse(villager.m_21023_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get()));
        assertFalse(villager.m_213877_());
    }
}
