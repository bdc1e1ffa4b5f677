// Stand-in for Minecraft 1.20.1 (Item).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
}
