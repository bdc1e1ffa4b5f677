// Stand-in for Minecraft 1.20.1 (PaintingVariant).
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
}
