// Stand-in for Minecraft 1.20.1 (ItemPredicate: which items match).
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemPredicate {
    private final List<ResourceLocation> items;

    private ItemPredicate(List<ResourceLocation> items) {
        this.items = items;
    }

    /** serializeToJson */
    public JsonObject m_45048_() {
        JsonObject json = new JsonObject();
        if (!items.isEmpty()) {
            JsonArray array = new JsonArray();
            items.forEach(id -> array.add(id.toString()));
            json.add("items", array);
        }
        return json;
    }

    public static class Builder {
        private final List<ResourceLocation> items = new ArrayList<>();

        /** item */
        public static Builder m_45068_() {
            return new Builder();
        }

        /** of */
        public Builder m_151445_(ItemLike... items) {
            for (ItemLike item : items) {
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
                // Repeated calls add items here, and unregistered ones throw now; the game's
                // version replaces the set and looks ids up only when serializing.
                if (id == null) {
                    throw new IllegalStateException("Unregistered item " + item);
                }
                this.items.add(id);
            }
            return this;
        }

        /** build */
        public ItemPredicate m_45077_() {
            return new ItemPredicate(List.copyOf(items));
        }
    }
}
