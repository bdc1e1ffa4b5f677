/*
 * Builds a stack of one bottle item tagged with a given potion and asks Forge's brewing registry
 * for the output with a given ingredient. The three mod recipes must give their potions. A wrong
 * ingredient, a wrong base potion or an untagged item must each give an empty stack.
 */
package net.ralvolio.daleks_and_cybermen.potion;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J22: the mod's three brewing recipes, and pairs that are no recipe. */
class BrewingTest {
    /**
     * The base is always a new stack of Items.f_42589_ tagged with the input potion, and the
     * ingredient is a one-item stack.
     */
    private static ItemStack brew(Potion input, Item ingredient) {
        return BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), input), new ItemStack(ingredient));
    }

    @Test
    void theRecipesGiveTheirPotionsAndOtherPairsNothing() {
        Boot.server();
        ItemStack nanobots = brew(Potions.f_43602_, ModItems.CYBER_IRON.get());
        // The output is the same bottle item the input used; only its potion changes.
        assertSame(Items.f_42589_, nanobots.m_41720_());
        assertSame(ModPotions.CYBERMAN_TRANSFORMER_NANOBOTS.get(), PotionUtils.m_43579_(nanobots));
        assertSame(ModPotions.CYBERMAN_TRANSFORMER_STOPPER_NANOBOTS.get(),
                PotionUtils.m_43579_(brew(ModPotions.CYBERMAN_TRANSFORMER_NANOBOTS.get(), Items.f_42587_)));
        // The rage recipe takes a rage potion in and gives rage back out.
        assertSame(ModPotions.RAGE.get(), PotionUtils.m_43579_(brew(ModPotions.RAGE.get(), Items.f_42451_)));

        // Each of these changes one part of a working recipe: another base potion, another
        // ingredient, or the nanobots base with the rage recipe's ingredient; all of them must
        // give an empty stack.
        assertTrue(brew(Potions.f_43599_, ModItems.CYBER_IRON.get()).m_41619_());
        assertTrue(brew(Potions.f_43602_, Items.f_42587_).m_41619_());
        assertTrue(brew(ModPotions.CYBERMAN_TRANSFORMER_NANOBOTS.get(), Items.f_42451_).m_41619_());
        // This case passes a stack not built by brew, so no potion is set on it.
        assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42446_), new ItemStack(ModItems.CYBER_IRON.get())).m_41619_());
    }
}
