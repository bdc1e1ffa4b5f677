// Stand-in for Minecraft 1.20.1 (InventoryChangeTrigger: the player's inventory got matching items).
package net.minecraft.advancements.critereon;

import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;

public class InventoryChangeTrigger {
    static final ResourceLocation ID = new ResourceLocation("inventory_changed");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final List<ItemPredicate> predicates;

        public TriggerInstance(List<ItemPredicate> predicates) {
            this.predicates = predicates;
        }

        /** hasItems */
        public static TriggerInstance m_43199_(ItemPredicate... predicates) {
            return new TriggerInstance(List.of(predicates));
        }

        @Override
        public ResourceLocation m_7294_() {
            return ID;
        }

        @Override
        public JsonObject m_7683_() {
            JsonObject json = new JsonObject();
            JsonArray items = new JsonArray();
            predicates.forEach(p -> items.add(p.m_45048_()));
            // The game writes "items" only when predicates exist and can add slot conditions; here
            // an empty array is still written.
            json.add("items", items);
            return json;
        }
    }
}
