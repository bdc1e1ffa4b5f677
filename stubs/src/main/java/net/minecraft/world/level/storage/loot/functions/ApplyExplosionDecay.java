// Stand-in for Minecraft 1.20.1 (ApplyExplosionDecay: an explosion destroys some of the stack).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public class ApplyExplosionDecay {
    /** explosionDecay */
    public static LootItemConditionalFunction.Builder<?> m_80037_() {
        return LootItemConditionalFunction.simple(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:explosion_decay");
            return json;
        });
    }
}
