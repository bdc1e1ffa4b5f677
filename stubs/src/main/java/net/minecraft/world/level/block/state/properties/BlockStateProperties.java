// Stand-in for Minecraft 1.20.1 (BlockStateProperties).
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
}
