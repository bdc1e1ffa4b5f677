// Stand-in for Minecraft 1.20.1 (RecipeSerializer).
package net.minecraft.world.item.crafting;

public class RecipeSerializer {
}
