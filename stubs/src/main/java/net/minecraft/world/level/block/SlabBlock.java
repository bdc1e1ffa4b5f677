// Stand-in for Minecraft 1.20.1 (SlabBlock).
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
}
