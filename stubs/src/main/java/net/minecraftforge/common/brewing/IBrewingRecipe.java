// Stand-in for Forge 47 (IBrewingRecipe): a brewing stand recipe.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;

public interface IBrewingRecipe {
    /** Whether the stack in a bottle slot is an input of this recipe. */
    boolean isInput(ItemStack input);

    /** Whether the stack in the ingredient slot is this recipe's ingredient. */
    boolean isIngredient(ItemStack ingredient);

    /** The brewed stack, or an empty stack when the pair is not this recipe's. */
    ItemStack getOutput(ItemStack input, ItemStack ingredient);
}
