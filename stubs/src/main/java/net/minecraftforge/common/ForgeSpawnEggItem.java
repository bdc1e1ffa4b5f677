// Stand-in for Forge 47 (ForgeSpawnEggItem).
package net.minecraftforge.common;

import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
}
