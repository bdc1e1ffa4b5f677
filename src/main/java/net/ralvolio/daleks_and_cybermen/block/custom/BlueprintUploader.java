/*
 * A horizontally facing block, 10/16 of a block tall, that stores a blueprint code when m_6861_
 * runs in a ServerLevel and world.m_276867_ holds for its position. It looks at the block directly
 * above and calls BlueprintUploaderSkaroManager.setBlueprintValue with 1 when that block has the
 * same class as ModBlocks.BLUEPRINT, or 2 when it m_60713_-matches Blocks.f_50069_. Any other
 * block above leaves the stored value untouched. On placement it faces the opposite of the
 * context's m_8125_ direction, via m_122424_.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.skaroUtil.BlueprintUploaderSkaroManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BlueprintUploader extends HorizontalDirectionalBlock {
    public BlueprintUploader(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        if (!((Object) pLevel instanceof Level world)) return;
        if(world.m_276867_(pPos)){
            // setBlueprintValue takes a ServerLevel, so on any other Level both checks are
            // skipped.
            if(world instanceof ServerLevel realLevel){
                // The test compares exact runtime classes, so any block whose class equals
                // BLUEPRINT's class passes, not only the registered BLUEPRINT instance.
                if(world.m_8055_(pPos.m_7494_()).m_60734_().getClass() == ModBlocks.BLUEPRINT.get().getClass()){
                    BlueprintUploaderSkaroManager.setBlueprintValue(realLevel, 1);
                    System.out.println("Code set 1");
                }else if(world.m_8055_(pPos.m_7494_()).m_60713_(Blocks.f_50069_)){
                    BlueprintUploaderSkaroManager.setBlueprintValue(realLevel, 2);
                    System.out.println("Code set 2");
                }

            }
        }
        // The parent m_6861_ runs on every call, whether or not a code was stored.
        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }

    /**
     * Outline from (0,0,0) to (16,10,16): the full footprint, 10 of 16 sixteenths high.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0,0,0 , 16,10,16 );

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public @Nullable BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(BlockStateProperties.f_61374_);
    }
}
