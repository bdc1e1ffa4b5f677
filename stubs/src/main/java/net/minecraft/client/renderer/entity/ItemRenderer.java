// Stand-in for Minecraft 1.20.1 (ItemRenderer).
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
