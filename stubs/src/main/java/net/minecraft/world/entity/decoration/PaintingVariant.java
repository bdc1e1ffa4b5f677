// Stand-in for Minecraft 1.20.1 (PaintingVariant): a kind of painting; the mod registers none.
package net.minecraft.world.entity.decoration;

public class PaintingVariant {
}
