// Stand-in for Minecraft 1.20.1 (SimpleCookingRecipeBuilder).
package net.minecraft.data.recipes;

public class SimpleCookingRecipeBuilder {
}
