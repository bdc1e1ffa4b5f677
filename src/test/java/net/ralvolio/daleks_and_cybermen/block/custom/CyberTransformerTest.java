/*
 * Exercises the villager teleporter block with real entities on a stone floor. Powering it pulls
 * the nearest adult villager within range onto the block and marks it. Ticks then turn that
 * villager into a cyberman villager, and later ones take the cyberman villagers held near the
 * block. Breaking the block strips the transformation effect from villagers close to it. Each test
 * boots a fresh server through placeTeleporter and powers the block by placing a block on its east
 * side.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanVillagerEntity;
import org.junit.jupiter.api.Test;

/** J5: the cyberman villager teleporter. */
class CyberTransformerTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private ServerLevel level;

    private void placeTeleporter() {
        Boot.server();
        level = Boot.overworld();
        // Radius 20 gives a 41 by 41 stone floor one below y = 64, wide enough for every spawn
        // here, the farthest at 17 blocks.
        Boot.floor(level, POS, 20);
        level.m_7731_(POS, ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get().m_49966_(), 3);
    }

    private void power() {
        // Flag 3 notifies the teleporter beside it, and a second power() needs this spot cleared
        // first, as the second test does, so that the placement is a real change.
        level.m_7731_(POS.m_7918_(1, 0, 0), Blocks.f_50330_.m_49966_(), 3);
    }

    private <T extends Entity> List<T> near(Class<T> type) {
        // Looks 64 blocks out from POS in every direction, which covers the whole floor.
        return level.m_45976_(type, new AABB(POS).m_82400_(64));
    }

    @Test
    void aSignalTakesTheNearestVillagerAndMakesItACyberman() {
        placeTeleporter();
        // At 5 blocks east against 10 west, this villager is the nearer one.
        Villager nearest = Boot.spawn(level, EntityType.f_20492_, 5.5, 64, 0.5);
        Villager farther = Boot.spawn(level, EntityType.f_20492_, -9.5, 64, 0.5);
        CybermanVillagerEntity waiting = Boot.spawn(level, ModEntities.CYBER_VILLAGER.get(), 0.5, 64, 6.5);
        waiting.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10000, 200)); // held near the block
        power();

        // The villager has been moved onto the block, centred at x = 0.5 and standing on its top
        // at y = 65.
        assertEquals(0.5, nearest.m_20185_());
        assertEquals(65.0, nearest.m_20186_());
        assertTrue(nearest.m_21023_(MobEffects.f_19597_));
        assertTrue(nearest.getPersistentData().m_128471_("startTransformation"));
        assertEquals(-9.5, farther.m_20185_());

        // After 400 ticks the marked villager is gone and a new cyberman villager with the
        // transformation effect exists, while the held one remains.
        Boot.tick(400);
        assertTrue(nearest.m_213877_());
        assertFalse(farther.m_213877_());
        assertTrue(near(CybermanVillagerEntity.class).stream()
                .anyMatch(v -> v != waiting && v.m_21023_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get())));
        assertFalse(waiting.m_213877_());

        Boot.tick(600);
        assertTrue(waiting.m_213877_(), "a later tick takes the cyberman villager near the block");
        assertTrue(near(CybermanVillagerEntity.class).isEmpty());
        // After the further ticks no cyberman villager is left and two cybermen are.
        assertEquals(2, near(CybermanEntity.class).size());
    }

    @Test
    void noVillagerNearABabyAndBreakingTheBlock() {
        placeTeleporter();
        // At 17 blocks this villager lies outside the 16-block reach, so powering schedules no
        // tick.
        Boot.spawn(level, EntityType.f_20492_, 17.5, 64, 0.5);
        power();
        assertFalse(level.hasScheduledTick(POS, ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get()), "nobody within 16");

        Villager baby = Boot.spawn(level, EntityType.f_20492_, 3.5, 64, 0.5);
        baby.m_6863_(true);
        // Clearing and then re-placing the powering block gives the teleporter a fresh signal
        // change.
        level.m_7731_(POS.m_7918_(1, 0, 0), Blocks.f_50016_.m_49966_(), 3);
        power();
        Boot.tick(400);
        assertFalse(baby.m_213877_(), "a baby villager stays");
        assertTrue(near(CybermanVillagerEntity.class).isEmpty());
        CybermanVillagerEntity waiting = Boot.spawn(level, ModEntities.CYBER_VILLAGER.get(), 0.5, 64, 6.5);
        waiting.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10000, 200));
        Boot.tick(600);
        assertTrue(waiting.m_213877_(), "the baby is no longer marked, so a later tick takes the cyberman villager");

        // close is about 4.2 blocks from the block (3 on x and 3 on z) and away is 8, and breaking
        // clears the effect only on close, so that step's reach lies between the two distances.
        Villager close = Boot.spawn(level, EntityType.f_20492_, 3.5, 64, 3.5);
        Villager away = Boot.spawn(level, EntityType.f_20492_, 8.5, 64, 0.5);
        for (Villager v : List.of(close, away)) {
            v.m_7292_(new MobEffectInstance(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get(), 100));
        }
        PlayerInteractions.breakBlock(Boot.player(level, 0.5, 64, 3.5), POS);
        assertTrue(level.m_8055_(POS).m_60795_());
        assertFalse(close.m_21023_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get()));
        assertTrue(away.m_21023_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get()));
    }
}
