// Stand-in for Minecraft 1.20.1 (BlockPlaceContext).
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
