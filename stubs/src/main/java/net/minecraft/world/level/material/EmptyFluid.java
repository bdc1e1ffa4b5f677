// Stand-in for Minecraft 1.20.1 (EmptyFluid: no fluid).
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class EmptyFluid extends Fluid {
    @Override
    public FluidState m_76145_() {
        // A new state on each call, unlike Minecraft's one shared instance; compare with equals.
        return new FluidState(this, 0, false);
    }

    @Override
    public boolean m_7444_(FluidState state) {
        return false;
    }

    @Override
    public int m_7430_(FluidState state) {
        return 0;
    }

    @Override
    public Item m_6859_() {
        return Items.f_41852_;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return Blocks.f_50016_.m_49966_();
    }
}
