// Stand-in for Minecraft 1.20.1 (LootPoolSingletonContainer: an entry that gives one thing, with functions).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    /**
     * Has no weight or quality settings, unlike Minecraft's builder, so its JSON never carries
     * those fields.
     */
    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T>
            implements FunctionUserBuilder<T> {
        private final JsonArray functions = new JsonArray();

        @Override
        public T m_79078_(LootItemFunction.Builder function) {
            functions.add(function.toJson());
            return m_79073_();
        }

        @Override
        public JsonObject toJson() {
            JsonObject json = super.toJson();
            if (!functions.isEmpty()) {
                json.add("functions", functions.deepCopy());
            }
            return json;
        }
    }
}
