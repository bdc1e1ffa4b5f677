// Stand-in for Minecraft 1.20.1 (CriterionTriggerInstance: a trigger with its conditions).
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    /** getCriterion: the trigger's id */
    ResourceLocation m_7294_();

    /** serializeToJson: the conditions */
    JsonObject m_7683_();
}
