// Stand-in for Minecraft 1.20.1 (Advancement, with Forge's save that takes an ExistingFileHelper).
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class Advancement {
    private final ResourceLocation id;
    private final Builder builder;

    private Advancement(ResourceLocation id, Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    /** getId */
    public ResourceLocation m_138327_() {
        return id;
    }

    /** deconstruct */
    public Builder m_138313_() {
        // Returns the same builder this was built from; the game's deconstruct builds a new one
        // from the advancement's parts.
        return builder;
    }

    public static class Builder {
        @Nullable
        private DisplayInfo display;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

        /** advancement */
        public static Builder m_138353_() {
            return new Builder();
        }

        /** display */
        public Builder m_138358_(DisplayInfo display) {
            this.display = display;
            return this;
        }

        /** addCriterion */
        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            if (criteria.containsKey(name)) {
                throw new IllegalArgumentException("Duplicate criterion " + name);
            }
            criteria.put(name, criterion);
            return this;
        }

        /** build */
        public Advancement m_138403_(ResourceLocation id) {
            if (criteria.isEmpty()) {
                throw new IllegalStateException("Advancement " + id + " has no criteria");
            }
            return new Advancement(id, this);
        }

        /** Forge: builds the advancement and hands it to the saver. */
        public Advancement save(Consumer<Advancement> saver, ResourceLocation id, ExistingFileHelper fileHelper) {
            // fileHelper is ignored here; Forge's save uses it to check that the parent
            // advancement exists.
            Advancement advancement = m_138403_(id);
            saver.accept(advancement);
            return advancement;
        }

        /** serializeToJson: every criterion is required */
        public JsonObject m_138400_() {
            // The game also writes parent, rewards and a telemetry flag, which this stub omits.
            JsonObject json = new JsonObject();
            if (display != null) {
                json.add("display", display.m_14974_());
            }
            JsonObject criteriaJson = new JsonObject();
            JsonArray requirements = new JsonArray();
            criteria.forEach((name, criterion) -> {
                JsonObject c = new JsonObject();
                c.addProperty("trigger", criterion.m_7294_().toString());
                c.add("conditions", criterion.m_7683_());
                criteriaJson.add(name, c);
                JsonArray one = new JsonArray();
                one.add(name);
                requirements.add(one);
            });
            json.add("criteria", criteriaJson);
            json.add("requirements", requirements);
            return json;
        }
    }
}
