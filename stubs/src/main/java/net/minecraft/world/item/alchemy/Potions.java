// Stand-in for Minecraft 1.20.1 (Potions).
package net.minecraft.world.item.alchemy;

public class Potions {
}
