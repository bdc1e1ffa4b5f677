// Stand-in for Minecraft 1.20.1 (Ingredient).
package net.minecraft.world.item.crafting;

public class Ingredient {
}
