// Stand-in for Minecraft 1.20.1 (BowlFoodItem).
package net.minecraft.world.item;

public class BowlFoodItem extends Item {
}
