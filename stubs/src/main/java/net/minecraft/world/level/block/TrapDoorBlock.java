// Stand-in for Minecraft 1.20.1 (TrapDoorBlock).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class TrapDoorBlock extends HorizontalDirectionalBlock {
    /** OPEN */
    public static final BooleanProperty f_57514_ = BlockStateProperties.f_61446_;
    /** POWERED */
    public static final BooleanProperty f_57516_ = BlockStateProperties.f_61448_;

    public TrapDoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_57514_, false).m_61124_(f_57516_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Lacks Minecraft's HALF and WATERLOGGED properties, so only facing, open and powered
        // vary.
        builder.m_61104_(f_54117_, f_57514_, f_57516_);
    }
}
