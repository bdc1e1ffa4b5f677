// Stand-in for Minecraft 1.20.1 (TntBlock).
package net.minecraft.world.level.block;

public class TntBlock extends Block {
}
