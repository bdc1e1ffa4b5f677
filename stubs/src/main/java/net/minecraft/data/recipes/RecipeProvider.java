// Stand-in for Minecraft 1.20.1 (RecipeProvider).
package net.minecraft.data.recipes;

public abstract class RecipeProvider {
}
