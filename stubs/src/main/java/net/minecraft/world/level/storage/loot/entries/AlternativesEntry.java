// Stand-in for Minecraft 1.20.1 (AlternativesEntry: the first child whose conditions hold).
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AlternativesEntry extends LootPoolEntryContainer {
    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();

        public Builder(LootPoolEntryContainer.Builder<?>... children) {
            entries.addAll(List.of(children));
        }

        @Override
        public Builder m_7170_(LootPoolEntryContainer.Builder<?> other) {
            entries.add(other);
            return this;
        }

        @Override
        public Builder m_79073_() {
            return this;
        }

        @Override
        protected JsonObject body() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:alternatives");
            JsonArray children = new JsonArray();
            entries.forEach(e -> children.add(e.toJson()));
            json.add("children", children);
            return json;
        }
    }
}
