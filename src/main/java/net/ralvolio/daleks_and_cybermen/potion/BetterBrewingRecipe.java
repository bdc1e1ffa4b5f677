/*
 * Forge brewing recipe turning one fixed potion, held in an f_42589_ item, plus one fixed
 * ingredient item into a new f_42589_ stack holding the output potion; getOutput repeats both
 * checks before building it.
 */
package net.ralvolio.daleks_and_cybermen.potion;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public class BetterBrewingRecipe implements IBrewingRecipe {
    private final Potion input;
    private final Item ingredient;
    private final Potion output;

    public BetterBrewingRecipe(Potion input, Item ingredient, Potion output) {
        this.input = input;
        this.ingredient = ingredient;
        this.output = output;
    }

    @Override
    public boolean isInput(ItemStack input) {
        // Potions are compared by identity, so input must be the same registered Potion instance.
        return input.m_41720_() == Items.f_42589_ && PotionUtils.m_43579_(input) == this.input;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_41720_() == this.ingredient;
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (!this.isInput(input) || !this.isIngredient(ingredient)) {
            // An empty stack tells Forge this recipe gives nothing for these inputs.
            return ItemStack.f_41583_;
        }

        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), this.output);
    }
}
