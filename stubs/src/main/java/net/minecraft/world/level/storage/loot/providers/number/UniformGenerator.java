// Stand-in for Minecraft 1.20.1 (UniformGenerator: a number drawn evenly between two bounds).
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The bounds are plain floats here, while Minecraft's UniformGenerator holds them as number
 * providers.
 */
public record UniformGenerator(float min, float max) implements NumberProvider {
    /** between */
    public static UniformGenerator m_165780_(float min, float max) {
        return new UniformGenerator(min, max);
    }

    @Override
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:uniform");
        json.addProperty("min", min);
        json.addProperty("max", max);
        return json;
    }
}
