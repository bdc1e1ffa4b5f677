// Stand-in for Minecraft 1.20.1 (ShapedRecipeBuilder).
package net.minecraft.data.recipes;

public class ShapedRecipeBuilder {
}
