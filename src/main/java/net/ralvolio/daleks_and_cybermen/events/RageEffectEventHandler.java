/*
 * Cancels the drop event for any living entity that currently has the RAGE effect, so such an
 * entity leaves no drops when it dies.
 */
package net.ralvolio.daleks_and_cybermen.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;

@Mod.EventBusSubscriber
public class RageEffectEventHandler {
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        // ModEffects.RAGE is resolved on each drop event, so the effect must already be registered
        // when any entity dies.
        if (entity.m_21023_(ModEffects.RAGE.get())) {
            event.setCanceled(true);
        }
    }

    public static void register() {
        MinecraftForge.EVENT_BUS.register(RageEffectEventHandler.class);
    }
}
