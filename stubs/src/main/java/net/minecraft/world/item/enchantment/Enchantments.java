// Stand-in for Minecraft 1.20.1 (Enchantments).
package net.minecraft.world.item.enchantment;

public class Enchantments {
}
