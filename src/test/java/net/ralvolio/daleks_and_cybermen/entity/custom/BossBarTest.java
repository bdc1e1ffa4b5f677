/*
 * Checks the boss bars of the Dalek leader entities and what hurting an emperor or Davros does to
 * a nearby Time War Dalek. bar() reads each boss's private bossEvent by reflection, so every boss
 * class used here must declare that field itself. The first test spawns five bosses 40 blocks
 * apart plus one guard, sets some health values, then checks which players see each bar and at
 * what progress; the other tests place each boss-and-Dalek setup on its own stretch of x so the
 * setups stay apart.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import org.junit.jupiter.api.Test;

/** J31: boss bars of the Dalek leaders; hurting an emperor or Davros heals and rallies nearby Daleks. */
class BossBarTest {
    /**
     * getDeclaredField sees only fields declared on the exact runtime class, not on its
     * superclasses, so a boss whose bossEvent lies in a parent class throws NoSuchFieldException
     * here.
     */
    static ServerBossEvent bar(LivingEntity boss) throws ReflectiveOperationException {
        var field = boss.getClass().getDeclaredField("bossEvent");
        field.setAccessible(true);
        return (ServerBossEvent) field.get(boss);
    }

    @Test
    void bossesShowTheirBarToPlayersInRangeAtTheirHealth() throws Exception {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // near at x 80 is 80, 40, 0, 40 and 80 blocks from the five bosses, so every bar must
        // reach at least 80; far at x 1000 is at least 840 away.
        ServerPlayer near = Boot.player(level, 80, 64, 0);
        near.setCreative(true);
        ServerPlayer far = Boot.player(level, 1000, 64, 0);
        List<LivingEntity> bosses = List.of(spawn(level, ModEntities.BLACK_DALEK_LEADER.get(), 0, 64, 0),
                spawn(level, ModEntities.TIME_WAR_DALEK_EMPEROR.get(), 40, 64, 0),
                spawn(level, ModEntities.GOLDEN_DALEK_EMPEROR.get(), 80, 64, 0),
                spawn(level, ModEntities.DALEK_ZEG.get(), 120, 64, 0),
                spawn(level, ModEntities.DAVROS.get(), 160, 64, 0));
        // The guard at x 44 stands 4 blocks from the time war emperor at 40.
        LivingEntity guard = spawn(level, ModEntities.TIME_WAR_DALEK.get(), 44, 64, 0);
        for (LivingEntity boss : bosses) {
            boss.m_20242_(true);
        }
        guard.m_20242_(true);
        Boot.tick(1);
        // Health is set after the first tick and the bars are read after the second, so they must
        // track changes made since spawning.
        bosses.get(3).m_21153_(50);
        guard.m_21153_(100);
        Boot.tick(1);

        for (LivingEntity boss : bosses) {
            assertEquals(List.of(near), List.copyOf(bar(boss).m_8324_()), boss.toString());
        }
        // Dalek Zeg at 50 health gives 0.25, that is 50 out of 200.
        assertEquals(0.25F, bar(bosses.get(3)).m_142717_(), 1e-6);
        // The emperor's bar pools its own health with the guard's 100 over a combined 300.
        float emperorShare = (bosses.get(1).m_21223_() + 100F) / (100F + 200F); // the guard's health counts
        assertEquals(emperorShare, bar(bosses.get(1)).m_142717_(), 1e-6);

        // At x 500, near is 500 blocks from the black Dalek leader at 0, outside its range, so its
        // bar drops that player on the next tick.
        near.m_6021_(500, 64, 0);
        Boot.tick(1);
        assertTrue(bar(bosses.get(0)).m_8324_().isEmpty());
    }

    @Test
    void hurtingTheEmperorOrDavrosHealsAndRalliesNearbyDaleks() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 4);
        Boot.floor(level, new BlockPos(200, 64, 0), 4);
        for (var bossType : List.of(ModEntities.TIME_WAR_DALEK_EMPEROR.get(), ModEntities.DAVROS.get())) {
            // Davros gets the floor at 200, away from the emperor's setup at 0, so a hit on one
            // boss cannot reach the other's Dalek.
            int x = bossType == ModEntities.DAVROS.get() ? 200 : 0;
            LivingEntity boss = spawn(level, bossType, x, 64, 0);
            TimeWarDalekEntity dalek = spawn(level, ModEntities.TIME_WAR_DALEK.get(), x + 3, 64, 0);
            // Starting at 100 makes each heal of 1 visible: 101 after the creative hit, 102 after
            // the attacker's.
            dalek.m_21153_(100);
            ServerPlayer creative = Boot.player(level, x - 3, 64, 0);
            creative.setCreative(true);
            creative.m_5706_(boss);
            assertEquals(101F, dalek.m_21223_(), bossType.toString());
            assertNull(dalek.m_5448_(), "a creative player's hit heals but does not rally");

            // A second, non-creative player at z 2 beside the creative one.
            ServerPlayer attacker = Boot.player(level, x - 3, 64, 2);
            Boot.tick(11); // past the boss's invulnerable time
            attacker.m_5706_(boss);
            assertEquals(102F, dalek.m_21223_());
            assertSame(attacker, dalek.m_5448_());
        }
    }

    /** The emperor takes 1 from a fall; neither a fall nor a fellow Dalek's hit turns the rallied Daleks from their target. */
    @Test
    void aFallOrAFellowDaleksHitTurnsNoDalekFromItsTarget() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        int x = 0;
        for (var bossType : List.of(ModEntities.TIME_WAR_DALEK_EMPEROR.get(), ModEntities.DAVROS.get())) {
            for (boolean byDalek : new boolean[] {false, true}) {
                // Each of the four runs, two bosses times fall or Dalek hit, gets a fresh x of
                // 100, 200, 300 or 400.
                x += 100;
                LivingEntity boss = spawn(level, bossType, x, 64, 0);
                TimeWarDalekEntity dalek = spawn(level, ModEntities.TIME_WAR_DALEK.get(), x + 3, 64, 0);
                Villager villager = spawn(level, EntityType.f_20492_, x + 6, 64, 0);
                // The Dalek's target is set to the villager before the hit, so any rally would
                // have to replace it.
                dalek.m_6710_(villager);
                float health = boss.m_21223_();
                if (byDalek) {
                    dalek.m_7327_(boss);
                } else {
                    // The fall of 5 must be accepted, returning true, for the target check below
                    // to mean anything.
                    assertTrue(boss.m_6469_(level.m_269111_().m_268989_(), 5));
                }
                assertSame(villager, dalek.m_5448_(), bossType + (byDalek ? ", a Dalek's hit" : ", a fall"));
                if (!byDalek && bossType == ModEntities.TIME_WAR_DALEK_EMPEROR.get()) {
                    // Only the emperor's fall is checked: 5 asked, 1 taken.
                    assertEquals(health - 1, boss.m_21223_());
                }
            }
        }
    }
}
