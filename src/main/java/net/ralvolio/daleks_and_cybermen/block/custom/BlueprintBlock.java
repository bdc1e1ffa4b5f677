/*
 * A thin, horizontally facing block whose outline covers only the bottom slab of its cube. It
 * declares f_54117_ as its only state property in m_7926_, and on placement m_5573_ sets that
 * property to the context's m_8125_ direction.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlueprintBlock extends HorizontalDirectionalBlock {


    public BlueprintBlock(Properties pProperties) {
        super(pProperties);
    }
    /**
     * Box from (0,0,0) to (16,2,16) in sixteenths of a block: full width and depth, but only 2/16
     * = 1/8 of the height.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0,0,0 , 16,2,16 );

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public @Nullable BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // This setter needs f_54117_ to be in the state definition; m_7926_ below adds it for that
        // reason.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_());
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_54117_);
    }
}
