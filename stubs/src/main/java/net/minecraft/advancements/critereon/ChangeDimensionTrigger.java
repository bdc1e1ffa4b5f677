// Stand-in for Minecraft 1.20.1 (ChangeDimensionTrigger: the player went to a dimension).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ChangeDimensionTrigger {
    static final ResourceLocation ID = new ResourceLocation("changed_dimension");

    public static class TriggerInstance implements CriterionTriggerInstance {
        private final ResourceKey<Level> to;

        public TriggerInstance(ResourceKey<Level> to) {
            this.to = to;
        }

        /** changedDimensionTo */
        public static TriggerInstance m_19782_(ResourceKey<Level> to) {
            return new TriggerInstance(to);
        }

        @Override
        public ResourceLocation m_7294_() {
            return ID;
        }

        @Override
        public JsonObject m_7683_() {
            JsonObject json = new JsonObject();
            // Only "to" is written; the game's instance also has an origin dimension and omits
            // either one when it is null.
            json.addProperty("to", to.m_135782_().toString());
            return json;
        }
    }
}
