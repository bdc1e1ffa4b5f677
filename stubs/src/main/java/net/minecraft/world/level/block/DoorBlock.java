// Stand-in for Minecraft 1.20.1 (DoorBlock).
package net.minecraft.world.level.block;

public class DoorBlock extends Block {
}
