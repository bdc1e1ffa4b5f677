// Stand-in for Minecraft 1.20.1 (WaterFluid: source and flowing water).
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class WaterFluid extends FlowingFluid {
    @Override
    public Fluid m_5613_() {
        return Fluids.f_76192_;
    }

    @Override
    public Fluid m_5615_() {
        return Fluids.f_76193_;
    }

    /** the water bucket is not part of this stand-in */
    @Override
    public Item m_6859_() {
        return Items.f_41852_;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return legacyBlock((LiquidBlock) Blocks.f_49990_, state);
    }

    /**
     * Its amount is whatever the FluidState holds, while Minecraft's water source always reports
     * 8.
     */
    public static class Source extends WaterFluid {
        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }

    public static class Flowing extends WaterFluid {
        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }
    }
}
