// Stand-in for Minecraft 1.20.1 (ArmorItem).
package net.minecraft.world.item;

public class ArmorItem extends Item {
}
