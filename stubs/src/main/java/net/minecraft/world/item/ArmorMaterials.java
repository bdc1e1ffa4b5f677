// Stand-in for Minecraft 1.20.1 (ArmorMaterials).
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    ;
}
