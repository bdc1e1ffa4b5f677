// Stand-in for Minecraft 1.20.1 (AbstractCookingRecipe).
package net.minecraft.world.item.crafting;

public class AbstractCookingRecipe {
}
