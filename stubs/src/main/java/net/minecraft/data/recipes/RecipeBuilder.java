// Stand-in for Minecraft 1.20.1 (RecipeBuilder: what every recipe builder offers).
package net.minecraft.data.recipes;

import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public interface RecipeBuilder {
    /** ROOT_RECIPE_ADVANCEMENT */
    ResourceLocation f_236353_ = new ResourceLocation("recipes/root");

    /** unlockedBy */
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    /** group */
    RecipeBuilder m_126145_(@Nullable String group);

    /** getResult */
    Item m_142372_();

    /** save */
    void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id);

    /** save, under the result's id */
    default void m_176498_(Consumer<FinishedRecipe> writer) {
        m_126140_(writer, m_176493_(m_142372_()));
    }

    /** save, under the given id */
    default void m_176500_(Consumer<FinishedRecipe> writer, String id) {
        ResourceLocation given = new ResourceLocation(id);
        if (given.equals(m_176493_(m_142372_()))) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(writer, given);
    }

    /** getDefaultRecipeId */
    static ResourceLocation m_176493_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }

    /**
     * Stand-in for the recipe's unlocking advancement: the builder's criteria or having the recipe,
     * rewarding the recipe.
     */
    static JsonObject unlockAdvancement(ResourceLocation recipeId, Map<String, CriterionTriggerInstance> criteria) {
        // Writes the advancement JSON by hand instead of through the game's Advancement.Builder;
        // it still puts the builder's criteria and has_the_recipe in one requirement list, so any
        // one of them unlocks the recipe.
        JsonObject json = new JsonObject();
        json.addProperty("parent", f_236353_.toString());
        JsonObject criteriaJson = new JsonObject();
        JsonArray anyOf = new JsonArray();
        criteria.forEach((name, criterion) -> {
            JsonObject c = new JsonObject();
            c.addProperty("trigger", criterion.m_7294_().toString());
            c.add("conditions", criterion.m_7683_());
            criteriaJson.add(name, c);
            anyOf.add(name);
        });
        JsonObject hasRecipe = new JsonObject();
        hasRecipe.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipeId.toString());
        hasRecipe.add("conditions", conditions);
        criteriaJson.add("has_the_recipe", hasRecipe);
        anyOf.add("has_the_recipe");
        json.add("criteria", criteriaJson);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        json.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        rewards.add("recipes", recipes);
        json.add("rewards", rewards);
        return json;
    }
}
