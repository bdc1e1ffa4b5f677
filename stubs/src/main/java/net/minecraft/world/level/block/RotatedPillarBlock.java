// Stand-in for Minecraft 1.20.1 (RotatedPillarBlock).
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
}
