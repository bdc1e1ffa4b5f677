// Stand-in for Minecraft 1.20.1 (TrapDoorBlock).
package net.minecraft.world.level.block;

public class TrapDoorBlock extends Block {
}
