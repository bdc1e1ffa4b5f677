/*
 * Puts a masked player, a cyberman, a Dalek emperor and a villager on a shared floor and lets the
 * server tick. It checks each mob's target before and after the wearer acts on the villager.
 * Target choice happens during ticks, so the tick counts decide when the mobs can react.
 */
package net.ralvolio.daleks_and_cybermen.items;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import org.junit.jupiter.api.Test;

/** J18: cybermen leave a cyberman mask wearer alone; they and Dalek emperors go for whoever the wearer last hurt. */
class CybermanMaskTest {
    @Test
    void maskedPlayersSetCybermenAndEmperorsOnWhatTheyHurt() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 10);
        ServerPlayer wearer = Boot.player(level, 0.5, 64, 0.5);
        wearer.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.CYBERMAN_MASK.get()));
        Mob cyberman = Boot.spawn(level, ModEntities.CYBERMAN.get(), 5.5, 64, 0.5);
        Mob emperor = Boot.spawn(level, ModEntities.TIME_WAR_DALEK_EMPEROR.get(), -5.5, 64, 0.5);
        Villager villager = Boot.spawn(level, EntityType.f_20492_, 0.5, 64, 8.5);

        // Two ticks give both mobs a chance to pick a target; the cyberman must not pick the
        // wearer, while the emperor may.
        Boot.tick(2);
        assertNotSame(wearer, cyberman.m_5448_());
        assertSame(wearer, emperor.m_5448_()); // the emperor's own targeting does not spare the mask

        // The wearer's m_5706_ call on the villager is the hurting step; one tick later both mobs
        // must have switched their target to the villager.
        wearer.m_5706_(villager);
        Boot.tick(1);
        assertSame(villager, cyberman.m_5448_());
        assertSame(villager, emperor.m_5448_());
    }
}
