// Stand-in for Minecraft 1.20.1 (LootPoolEntryContainer: one entry of a loot pool).
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        private final JsonArray conditions = new JsonArray();

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.toJson());
            return m_79073_();
        }

        /** otherwise: this entry if its conditions hold, else the other */
        public AlternativesEntry.Builder m_7170_(Builder<?> other) {
            return new AlternativesEntry.Builder(this, other);
        }

        /** The entry's own fields: "type" and its settings. */
        protected abstract JsonObject body();

        /** Stand-in for the loot serializer: the entry as JSON. */
        public JsonObject toJson() {
            JsonObject json = body();
            if (!conditions.isEmpty()) {
                json.add("conditions", conditions.deepCopy());
            }
            return json;
        }
    }
}
