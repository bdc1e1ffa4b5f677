// Stand-in for Minecraft 1.20.1 (DirectionalBlock).
package net.minecraft.world.level.block;

public abstract class DirectionalBlock extends Block {
}
