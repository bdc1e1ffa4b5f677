// Stand-in for Minecraft 1.20.1 (LiquidBlock, Forge's constructor taking its fluid lazily): the block that holds a fluid.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;

/**
 * Unlike Minecraft, collision is not overridden here, so unless its properties call noCollission
 * this block collides as a full cube.
 */
public class LiquidBlock extends Block {
    /** LEVEL: 0 a source, 1..7 flowing (less as it grows), 8.. falling */
    public static final IntegerProperty f_54688_ = BlockStateProperties.f_61422_;
    private final Supplier<? extends FlowingFluid> supplier;

    public LiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.supplier = fluid;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54688_, 0));
    }

    /** Forge: getFluid */
    public FlowingFluid getFluid() {
        return supplier.get();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54688_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        int level = state.m_61143_(f_54688_);
        if (level == 0) {
            return getFluid().m_76068_(false);
        }
        return level < 8 ? getFluid().m_75953_(8 - level, false) : getFluid().m_75953_(8, true);
    }
}
