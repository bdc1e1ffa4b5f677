// Stand-in for Minecraft 1.20.1 (RecipeSerializer): a recipe type's serializer, known by its registry id.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's serializers, these read and write nothing, since the stub declares no JSON or
 * network methods.
 */
public interface RecipeSerializer<T> {
    /** SHAPED_RECIPE */
    RecipeSerializer<Object> f_44076_ = m_44098_("crafting_shaped", new RecipeSerializer<Object>() {
    });
    /** SMELTING_RECIPE */
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = m_44098_("smelting", new RecipeSerializer<AbstractCookingRecipe>() {
    });
    /** BLASTING_RECIPE */
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = m_44098_("blasting", new RecipeSerializer<AbstractCookingRecipe>() {
    });

    /** register */
    static <S extends RecipeSerializer<T>, T> S m_44098_(String name, S serializer) {
        ForgeRegistries.RECIPE_SERIALIZERS.register(new ResourceLocation("minecraft", name), serializer);
        return serializer;
    }
}
