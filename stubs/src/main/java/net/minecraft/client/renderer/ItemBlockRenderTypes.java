// Stand-in for Minecraft 1.20.1 (ItemBlockRenderTypes, with Forge's setRenderLayer).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
    /** The layers set for blocks and fluids, kept for reading. */
    public static final Map<Block, RenderType> TYPE_BY_BLOCK = new HashMap<>();
    public static final Map<Fluid, RenderType> TYPE_BY_FLUID = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        TYPE_BY_BLOCK.put(block, type);
    }

    public static void setRenderLayer(Fluid fluid, RenderType type) {
        TYPE_BY_FLUID.put(fluid, type);
    }
}
