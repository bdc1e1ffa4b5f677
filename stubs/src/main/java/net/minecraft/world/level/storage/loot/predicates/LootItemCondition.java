// Stand-in for Minecraft 1.20.1 (LootItemCondition: when a loot part applies).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    @FunctionalInterface
    interface Builder {
        /** Stand-in for the loot serializer: the condition as JSON. */
        JsonObject toJson();

        /** invert */
        default Builder m_81807_() {
            return () -> {
                JsonObject json = new JsonObject();
                json.addProperty("condition", "minecraft:inverted");
                json.add("term", toJson());
                return json;
            };
        }
    }
}
