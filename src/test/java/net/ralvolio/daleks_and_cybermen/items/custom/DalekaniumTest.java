/*
 * Gives three mobs 1 health and the Dalek plague, then uses one three-item dalekanium stack on
 * each of them in turn from the main hand. The two Daleks must end at 6 health with the plague
 * gone, while Davros keeps both. Because the stack is shared across all three uses, its final
 * count shows how many uses consumed an item.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J17: dalekanium mends a Dalek (heals 5, cures the Dalek plague) and is used up; on others it does nothing. */
class DalekaniumTest {
    @Test
    void dalekaniumMendsDaleksAndLeavesOthersAlone() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ServerPlayer player = Boot.player(level, 0.5, 64, 40.5);
        ItemStack dalekanium = new ItemStack(ModItems.DALEKANIUM.get(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, dalekanium);
        LivingEntity timeWar = Boot.spawn(level, ModEntities.TIME_WAR_DALEK.get(), 0.5, 64, 0.5);
        LivingEntity zeg = Boot.spawn(level, ModEntities.DALEK_ZEG.get(), 20.5, 64, 0.5);
        LivingEntity davros = Boot.spawn(level, ModEntities.DAVROS.get(), 40.5, 64, 0.5);

        // Each mob starts from the same state, 1 health and a 200-tick plague, so the later
        // numbers show only what the dalekanium did.
        for (LivingEntity entity : new LivingEntity[] {timeWar, zeg, davros}) {
            entity.m_21153_(1.0F);
            entity.m_7292_(new MobEffectInstance(ModEffects.DALEK_PLAGUE.get(), 200));
            PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, entity);
        }
        for (LivingEntity dalek : new LivingEntity[] {timeWar, zeg}) {
            // 6.0 is the starting 1.0 plus the 5 health the item restores.
            assertEquals(6.0F, dalek.m_21223_());
            assertFalse(dalek.m_21023_(ModEffects.DALEK_PLAGUE.get()));
        }
        assertEquals(1.0F, davros.m_21223_());
        assertTrue(davros.m_21023_(ModEffects.DALEK_PLAGUE.get()));
        // Three items minus one per Dalek leaves 1, so the use on Davros must not consume one.
        assertEquals(1, dalekanium.m_41613_());
    }
}
