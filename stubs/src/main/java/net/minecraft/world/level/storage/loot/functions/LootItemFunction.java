// Stand-in for Minecraft 1.20.1 (LootItemFunction: changes a dropped stack).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    interface Builder {
        /** Stand-in for the loot serializer: the function as JSON. */
        JsonObject toJson();
    }
}
