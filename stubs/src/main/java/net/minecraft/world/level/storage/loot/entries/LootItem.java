// Stand-in for Minecraft 1.20.1 (LootItem: an entry that drops an item).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolSingletonContainer {
    /** lootTableItem */
    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
        if (id == null) {
            throw new IllegalStateException("Unregistered item " + item);
        }
        return lootTableItem(id);
    }

    /** Stand-in: the entry for an item known by id (a vanilla item the stand-in does not hold). */
    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ResourceLocation id) {
        return new ItemBuilder(id);
    }

    private static final class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
        private final ResourceLocation id;

        ItemBuilder(ResourceLocation id) {
            this.id = id;
        }

        @Override
        public ItemBuilder m_79073_() {
            return this;
        }

        @Override
        protected JsonObject body() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", id.toString());
            return json;
        }
    }
}
