// Stand-in for Minecraft 1.20.1 (AirBlock: the block of empty space, a class of its own).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Its shape stays a full block here; Minecraft's AirBlock has an empty shape.
 */
public class AirBlock extends Block {
    public AirBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
