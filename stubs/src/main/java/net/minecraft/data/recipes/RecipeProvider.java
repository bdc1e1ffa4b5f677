// Stand-in for Minecraft 1.20.1 (RecipeProvider: writes the recipes and their unlocking advancements).
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipePathProvider;
    private final PackOutput.PathProvider advancementPathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
        this.advancementPathProvider = output.m_245269_(PackOutput.Target.DATA_PACK, "advancements");
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        List<CompletableFuture<?>> futures = new ArrayList<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.m_6445_())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.m_6445_());
            }
            futures.add(DataProvider.m_253162_(output, recipe.m_125966_(), recipePathProvider.m_245731_(recipe.m_6445_())));
            if (recipe.m_5860_() != null) {
                futures.add(DataProvider.m_253162_(output, recipe.m_5860_(), advancementPathProvider.m_245731_(recipe.m_6448_())));
            }
        });
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /** inventoryTrigger */
    protected static InventoryChangeTrigger.TriggerInstance m_126011_(ItemPredicate... predicates) {
        return InventoryChangeTrigger.TriggerInstance.m_43199_(predicates);
    }

    /** has */
    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_());
    }

    /** getHasName */
    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    /** getItemName */
    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }
}
