package net.ralvolio.daleks_and_cybermen.events;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.ralvolio.daleks_and_cybermen.entity.planets.Earth;
import net.ralvolio.daleks_and_cybermen.moonUtil.moonAtmosphere;
import net.ralvolio.daleks_and_cybermen.spaceUtil.SpaceVaccum;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

/**
 * Registered on the Forge event bus for this mod id through the annotation, so no manual register
 * call is needed.
 */
@Mod.EventBusSubscriber(modid = "daleks_and_cybermen")
public class PlayerTickHandler {

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // Only server-side players get effects and damage; client copies and other mobs skip this
        // whole block.
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            Level world = player.m_9236_();

            // Check if the player is in the moon dimension
            if (world.m_46472_().equals(ModDimensions.MOON_LEVEL_KEY)) {
                // Simulate low gravity and prevent fall damage
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 20, 4, false, false));
                // Both effects last 20 ticks and are re-added every tick, so they never run out
                // while the player stays on the moon. Amplifier 4 is level V, and the false flags
                // make them non-ambient with no particles.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 4, false, false));

                // Check and apply damage if necessary
                moonAtmosphere.checkAndApplyDamage(player, world);
            }

            // Check if the player is in the Skaro dimension
            if (world.m_46472_().equals(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY)) {
                // Poison players who are not wearing a Dalekanium helmet
                if (!player.m_21023_(MobEffects.f_19614_) && !moonAtmosphere.isWearingDalekaniumHelmet(player)) {
                    // Lasts 100 ticks (5 seconds) at amplifier 1, which is level II. The helmet
                    // test is the same one the moon code uses from moonAtmosphere.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 1, false, false));
                }
            }
            // Check if the player is in space and apply damage
            if (world.m_46472_().equals(ModDimensions.SPACE_LEVEL_KEY)) {
                SpaceVaccum.checkAndApplyDamage(player);
            }
        }
        // This check covers any Player on either side, not only ServerPlayer, so the reset happens
        // client-side too.
        if (event.getEntity() instanceof Player && !event.getEntity().m_9236_().m_46472_().equals(ModDimensions.SPACE_LEVEL_KEY)) {
            event.getEntity().m_20242_(false);
        }
        // Restore gravity outside space
        if ((event.getEntity() instanceof Player || event.getEntity() instanceof Earth) && !event.getEntity().m_9236_().m_46472_().equals(ModDimensions.SPACE_LEVEL_KEY)) {
            // Earth entities are included as well; anything in the space dimension is left
            // unchanged here.
            event.getEntity().m_20242_(false);
        }
    }

}
