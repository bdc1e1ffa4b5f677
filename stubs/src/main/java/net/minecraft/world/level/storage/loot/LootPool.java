// Stand-in for Minecraft 1.20.1 (LootPool: rolls over its entries).
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

/**
 * Only the builder exists, and it produces JSON. Unlike Minecraft's class, it cannot build a
 * LootPool that rolls its entries.
 */
public class LootPool {
    /** lootPool */
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();
        private final JsonArray functions = new JsonArray();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);

        /** setRolls */
        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        /** add */
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.toJson());
            return this;
        }

        @Override
        public Builder m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.toJson());
            return this;
        }

        @Override
        public Builder m_79078_(LootItemFunction.Builder function) {
            functions.add(function.toJson());
            return this;
        }

        @Override
        public Builder m_79073_() {
            return this;
        }

        /** Stand-in for the loot serializer: the pool as JSON. */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            // Always 0, because this builder has no setBonusRolls, unlike Minecraft's builder.
            json.addProperty("bonus_rolls", 0.0F);
            json.add("entries", entries.deepCopy());
            if (!conditions.isEmpty()) {
                json.add("conditions", conditions.deepCopy());
            }
            if (!functions.isEmpty()) {
                json.add("functions", functions.deepCopy());
            }
            return json;
        }
    }
}
