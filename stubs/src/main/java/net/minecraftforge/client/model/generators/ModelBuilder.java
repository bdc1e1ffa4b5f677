// Stand-in for Forge 47 (ModelBuilder: a generated model: parent, textures, render type).
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    @Nullable
    private ModelFile parent;
    @Nullable
    private ResourceLocation renderType;
    private final Map<String, String> textures = new LinkedHashMap<>();

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /**
     * Accepts any location. Forge rejects a texture that no known resource pack holds.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }

    public T renderType(String renderType) {
        this.renderType = new ResourceLocation(renderType);
        return self();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.getLocation().toString());
        }
        if (renderType != null) {
            json.addProperty("render_type", renderType.toString());
        }
        if (!textures.isEmpty()) {
            JsonObject texturesJson = new JsonObject();
            textures.forEach(texturesJson::addProperty);
            json.add("textures", texturesJson);
        }
        return json;
    }
}
