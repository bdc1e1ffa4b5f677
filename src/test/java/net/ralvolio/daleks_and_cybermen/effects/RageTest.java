/*
 * Checks the rage effect: after one tick, raging mobs choose other raging living entities within
 * 10 blocks as targets, and a raging mob's drop event reaches listeners already cancelled. The
 * targeting check runs before the drop listener is registered, so the listener sees only the two
 * kills at the end.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.ralvolio.daleks_and_cybermen.Boot;
import org.junit.jupiter.api.Test;

/** J24: a raging mob goes for the other raging living entities within 10, and its drops are cancelled. */
class RageTest {
    @Test
    void ragingMobsTargetEachOtherAndDropNothing() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Mob first = Boot.spawn(level, EntityType.f_20492_, 0.5, 64, 0.5);
        Mob second = Boot.spawn(level, EntityType.f_20558_, 6.5, 64, 0.5);
        // calm stands between first and second, which are 6 apart, but has no rage, so no one
        // picks it; distant is 15 blocks from first and about 16.2 from second, both past 10.
        Mob calm = Boot.spawn(level, EntityType.f_20492_, 3.5, 64, 0.5);
        Mob distant = Boot.spawn(level, EntityType.f_20492_, 0.5, 64, 15.5);
        for (Mob mob : new Mob[] {first, second, distant}) {
            mob.m_7292_(new MobEffectInstance(ModEffects.RAGE.get(), 1000));
        }
        Boot.tick(1);
        assertSame(second, first.m_5448_());
        assertSame(first, second.m_5448_());
        assertNull(calm.m_5448_());
        assertNull(distant.m_5448_());

        // Records, for first and calm only, whether their drop event arrived cancelled; a key
        // missing from the map means no event came.
        Map<LivingEntity, Boolean> cancelled = new HashMap<>();
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void onDrops(LivingDropsEvent event) {
                if (event.getEntity() == first || event.getEntity() == calm) {
                    cancelled.put(event.getEntity(), event.isCanceled());
                }
            }
        });
        first.m_6074_();
        calm.m_6074_();
        // Both events must have fired by now: first's drops cancelled because it rages, calm's
        // left as they were.
        assertEquals(Map.of(first, true, calm, false), cancelled);
    }
}
