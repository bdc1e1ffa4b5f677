// Stand-in for Minecraft 1.20.1 (ShapedRecipeBuilder: a crafting table recipe with a pattern).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class ShapedRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
    @Nullable
    private String group;

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result.m_5456_();
        this.count = count;
    }

    /** shaped */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return m_246608_(category, result, 1);
    }

    /** shaped */
    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /** define */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return m_126124_(symbol, Ingredient.m_43929_(item));
    }

    /** define */
    public ShapedRecipeBuilder m_126124_(Character symbol, Ingredient ingredient) {
        if (key.containsKey(symbol)) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        if (symbol == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        key.put(symbol, ingredient);
        return this;
    }

    /** pattern */
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        // A repeated criterion name silently replaces the earlier one in this stub, while
        // Minecraft's advancement builder throws on a duplicate criterion name.
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public ShapedRecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        ensureValid(id);
        JsonObject advancement = RecipeBuilder.unlockAdvancement(id, criteria);
        ResourceLocation advancementId = new ResourceLocation(id.m_135827_(), "recipes/" + category.m_247710_() + "/" + id.m_135815_());
        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                if (group != null && !group.isEmpty()) {
                    json.addProperty("group", group);
                }
                json.addProperty("category", category.m_247710_());
                JsonArray pattern = new JsonArray();
                rows.forEach(pattern::add);
                json.add("pattern", pattern);
                JsonObject keyJson = new JsonObject();
                key.forEach((symbol, ingredient) -> keyJson.add(String.valueOf(symbol), ingredient.m_43942_()));
                json.add("key", keyJson);
                JsonObject resultJson = new JsonObject();
                resultJson.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
                if (count > 1) {
                    resultJson.addProperty("count", count);
                }
                json.add("result", resultJson);
            }

            @Override
            public ResourceLocation m_6445_() {
                return id;
            }

            @Override
            public RecipeSerializer<?> m_6637_() {
                return RecipeSerializer.f_44076_;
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

    /** ensureValid */
    private void ensureValid(ResourceLocation id) {
        if (rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        }
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows) {
            for (char c : row.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                }
                unused.remove(c);
            }
        }
        // Minecraft also rejects a pattern of one row holding one symbol, suggesting a shapeless
        // recipe instead; this stub accepts that pattern.
        if (!unused.isEmpty()) {
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
    }
}
