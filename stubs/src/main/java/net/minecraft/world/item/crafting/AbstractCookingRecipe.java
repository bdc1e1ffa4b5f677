// Stand-in for Minecraft 1.20.1 (AbstractCookingRecipe): the kind of recipe the cooking serializers make.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {
}
