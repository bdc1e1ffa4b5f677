// Stand-in for Minecraft 1.20.1 (SetItemCountFunction: sets the stack's count).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    /** setCount */
    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider count) {
        return LootItemConditionalFunction.simple(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.add("count", count.toJson());
            json.addProperty("add", false);
            return json;
        });
    }
}
