// Stand-in for Minecraft 1.20.1 (LootItemConditionalFunction: a function with conditions).
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction {
    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        private final JsonArray conditions = new JsonArray();

        @Override
        public T m_79080_(LootItemCondition.Builder condition) {
            conditions.add(condition.toJson());
            return m_79073_();
        }

        /** The function's own fields: "function" and its settings. */
        protected abstract JsonObject body();

        @Override
        public JsonObject toJson() {
            JsonObject json = body();
            if (!conditions.isEmpty()) {
                json.add("conditions", conditions.deepCopy());
            }
            return json;
        }
    }

    /** A conditional function that is only its JSON body (stand-in for simpleBuilder). */
    static Builder<?> simple(Supplier<JsonObject> body) {
        return new SimpleBuilder(body);
    }

    /**
     * Unlike Minecraft's simpleBuilder, which is given a way to make the function object, this
     * holds only a JSON supplier, called afresh on each toJson; no function is ever built.
     */
    private static final class SimpleBuilder extends Builder<SimpleBuilder> {
        private final Supplier<JsonObject> body;

        SimpleBuilder(Supplier<JsonObject> body) {
            this.body = body;
        }

        @Override
        protected JsonObject body() {
            return body.get();
        }

        @Override
        public SimpleBuilder m_79073_() {
            return this;
        }
    }
}
