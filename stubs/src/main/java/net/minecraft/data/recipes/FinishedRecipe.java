// Stand-in for Minecraft 1.20.1 (FinishedRecipe: a built recipe ready to be written).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public interface FinishedRecipe {
    /** serializeRecipeData */
    void m_7917_(JsonObject json);

    /** getId */
    ResourceLocation m_6445_();

    /** getType */
    RecipeSerializer<?> m_6637_();

    /** serializeAdvancement */
    @Nullable
    JsonObject m_5860_();

    /** getAdvancementId */
    @Nullable
    ResourceLocation m_6448_();

    /** serializeRecipe */
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        // A serializer with no registry key gives the type "null" in this stub, where Minecraft
        // calls toString on the null key and throws.
        json.addProperty("type", String.valueOf(ForgeRegistries.RECIPE_SERIALIZERS.getKey(m_6637_())));
        m_7917_(json);
        return json;
    }
}
