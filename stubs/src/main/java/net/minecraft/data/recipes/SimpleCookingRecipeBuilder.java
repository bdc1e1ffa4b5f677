// Stand-in for Minecraft 1.20.1 (SimpleCookingRecipeBuilder: a furnace-like recipe).
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    private SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience,
                                       int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        this.category = category;
        this.result = result.m_5456_();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    /** generic */
    public static SimpleCookingRecipeBuilder m_247607_(Ingredient ingredient, RecipeCategory category, ItemLike result,
                                                       float experience, int cookingTime,
                                                       RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        return new SimpleCookingRecipeBuilder(category, result, ingredient, experience, cookingTime, serializer);
    }

    @Override
    public SimpleCookingRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        // A repeated criterion name silently replaces the earlier one in this stub, while
        // Minecraft's advancement builder throws on a duplicate criterion name.
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public SimpleCookingRecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject advancement = RecipeBuilder.unlockAdvancement(id, criteria);
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.m_247710_() + "/" + id.m_135815_());
        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                if (group != null && !group.isEmpty()) {
                    json.addProperty("group", group);
                }
                // This stub always writes the recipe category's folder name, such as "misc".
                // Minecraft writes a cooking book category chosen from the serializer and the
                // result item, for example food for smoking, so the two can differ.
                json.addProperty("category", category.m_247710_());
                json.add("ingredient", ingredient.m_43942_());
                json.addProperty("result", ForgeRegistries.ITEMS.getKey(result).toString());
                json.addProperty("experience", experience);
                json.addProperty("cookingtime", cookingTime);
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public RecipeSerializer<?> m_6637_() {
                return serializer;
            }

            @Override
            public JsonObject m_5860_() {
                return advancement;
            }

            @Override
            public ResourceLocation m_6448_() {
                return advancementId;
            }
        });
    }
}
