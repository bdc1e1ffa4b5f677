// Stand-in for Minecraft 1.20.1 (ArmorMaterial).
package net.minecraft.world.item;

public interface ArmorMaterial {
}
