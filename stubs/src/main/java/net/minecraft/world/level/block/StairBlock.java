// Stand-in for Minecraft 1.20.1 (StairBlock).
package net.minecraft.world.level.block;

public class StairBlock extends Block {
}
