// Stand-in for Forge 47 (BrewingRecipeRegistry).
package net.minecraftforge.common.brewing;

public class BrewingRecipeRegistry {
}
