// Stand-in for Minecraft 1.20.1 (NumberProvider: a number in a loot table, fixed or drawn).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    /** Stand-in for the loot serializer: this number as JSON. */
    JsonElement toJson();
}
