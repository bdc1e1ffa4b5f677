// Stand-in for Minecraft 1.20.1 (DoorBlock: two halves, each with its OPEN value).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoorBlock extends Block {
    /** FACING */
    public static final DirectionProperty f_52726_ = HorizontalDirectionalBlock.f_54117_;
    /** OPEN */
    public static final BooleanProperty f_52727_ = BlockStateProperties.f_61446_;
    /** POWERED */
    public static final BooleanProperty f_52729_ = BlockStateProperties.f_61448_;
    /** HALF */
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.f_61401_;

    public DoorBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_52727_, false).m_61124_(f_52729_, false)
                .m_61124_(f_52730_, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without Minecraft's HINGE property, states vary only by half, facing, open and powered.
        builder.m_61104_(f_52730_, f_52726_, f_52727_, f_52729_);
    }

    /** isOpen */
    public boolean m_52815_(BlockState state) {
        return state.m_61143_(f_52727_);
    }

    /** setOpen: sets OPEN on the given half if it is this door and differs */
    public void m_153165_(Entity entity, Level level, BlockState state, BlockPos pos, boolean open) {
        if (state.m_60713_(this) && state.m_61143_(f_52727_) != open) {
            // Minecraft also plays the door sound and emits an open or close game event here.
            level.m_7731_(pos, state.m_61124_(f_52727_, open), 10);
        }
    }
}
