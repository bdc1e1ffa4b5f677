// Stand-in for Minecraft 1.20.1 (LootTable: its pools, for one kind of context).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

import org.jetbrains.annotations.Nullable;

public class LootTable {
    /** lootTable */
    public static Builder m_79147_() {
        return new Builder();
    }

    /**
     * Keeps each pool only as JSON and has no build method, unlike Minecraft's builder, which
     * makes a LootTable.
     */
    public static class Builder {
        private final JsonArray pools = new JsonArray();
        @Nullable
        private LootContextParamSet paramSet;

        /** withPool */
        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        /** setParamSet */
        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        /** Stand-in for the loot serializer: the table as JSON. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (paramSet != null) {
                json.addProperty("type", paramSet.name().toString());
            }
            json.add("pools", pools.deepCopy());
            return json;
        }
    }
}
