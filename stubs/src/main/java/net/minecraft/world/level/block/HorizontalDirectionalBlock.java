// Stand-in for Minecraft 1.20.1 (HorizontalDirectionalBlock).
package net.minecraft.world.level.block;

public abstract class HorizontalDirectionalBlock extends Block {
}
