// Stand-in for Minecraft 1.20.1 (ExplosionCondition: survives an explosion by its chance).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class ExplosionCondition {
    /** survivesExplosion */
    public static LootItemCondition.Builder m_81661_() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("condition", "minecraft:survives_explosion");
            return json;
        };
    }
}
