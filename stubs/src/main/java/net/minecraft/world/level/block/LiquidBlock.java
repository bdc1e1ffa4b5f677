// Stand-in for Minecraft 1.20.1 (LiquidBlock).
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
}
