/*
 * Static helpers that look up the counter in a server level's data storage under DATA_NAME,
 * passing load for saved data and the constructor for a fresh object, then read or set its value.
 * Each call repeats the lookup instead of keeping a reference.
 */
package net.ralvolio.daleks_and_cybermen.skaroUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class BlueprintUploaderSkaroManager {
    /**
     * Storage entries are found by this name, so changing it would leave previously saved counts
     * unread.
     */
    private static final String DATA_NAME = "custom_event_data";

    public static BlueprintUploaderSkaro getOrCreate(ServerLevel level) {
        DimensionDataStorage storage = level.m_8895_();
        return storage.m_164861_(BlueprintUploaderSkaro::load, BlueprintUploaderSkaro::new, DATA_NAME);
    }

    public static void setBlueprintValue(ServerLevel level, int value) {
        BlueprintUploaderSkaro data = getOrCreate(level);
        data.setBlueprintValue(value);
    }

    public static int getEventCount(ServerLevel level) {
        BlueprintUploaderSkaro data = getOrCreate(level);
        return data.getEventCount();
    }

    private static void broadcastEventCount(ServerLevel level, int eventCount) {
        // Logic to broadcast the custom value to all players in the level
        Component message = Component.m_237113_("Current event count: " + eventCount);
        for (ServerPlayer player : level.m_6907_()) {
            player.m_213846_(message);
        }
    }
}
