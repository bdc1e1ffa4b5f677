/*
 * On server start, looks up the counter in the data storage of the level held in overworld, so it
 * is loaded from saved data or created with value 1 at startup.
 */
package net.ralvolio.daleks_and_cybermen.skaroUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "daleks_and_cybermen")
public class WorldInitializationHandler {
    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        ServerLevel overworld = event.getServer().m_129783_();
        BlueprintUploaderSkaroManager.getOrCreate(overworld);
    }
}
