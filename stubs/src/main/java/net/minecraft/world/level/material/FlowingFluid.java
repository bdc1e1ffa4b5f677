// Stand-in for Minecraft 1.20.1 (FlowingFluid: a fluid with a source form and a flowing form; it does not spread here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FlowingFluid extends Fluid {
    /** getFlowing */
    public abstract Fluid m_5613_();

    /** getSource */
    public abstract Fluid m_5615_();

    /** getSource(falling) */
    public FluidState m_76068_(boolean falling) {
        return new FluidState(m_5615_(), 8, falling);
    }

    /** getFlowing(amount, falling) */
    public FluidState m_75953_(int amount, boolean falling) {
        return new FluidState(m_5613_(), amount, falling);
    }

    @Override
    public FluidState m_76145_() {
        return m_5615_() == this ? m_76068_(false) : m_75953_(7, false);
    }

    @Override
    public int m_7430_(FluidState state) {
        return state.m_76186_();
    }

    /** getLegacyLevel: the liquid block's LEVEL for a fluid state (0 source, 8 falling, else 8 - amount) */
    protected static int m_76092_(FluidState state) {
        return state.m_76170_() ? 0 : 8 - Math.min(state.m_76186_(), 8) + (state.isFalling() ? 8 : 0);
    }

    /** the liquid block's state that holds this fluid state */
    protected static BlockState legacyBlock(LiquidBlock block, FluidState state) {
        return block.m_49966_().m_61124_(LiquidBlock.f_54688_, Math.min(m_76092_(state), 15));
    }
}
