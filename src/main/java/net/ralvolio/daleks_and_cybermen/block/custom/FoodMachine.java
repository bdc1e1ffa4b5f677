/*
 * A horizontally facing block that gives a player one random item from FOOD_ITEMS in exchange for
 * one of a specific held item. On placement, the facing property is set from the placement
 * context; the state definition registers that property. When a player uses the block while
 * holding Items.f_42413_, the handler takes one of that item unless player.m_7500_() is true. It
 * then picks an index with a shared Random and gives the player a copy of that table entry. If the
 * copy can't be added, a second copy goes through the fallback call.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class FoodMachine extends HorizontalDirectionalBlock {
    public FoodMachine(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
    /**
     * The footprint covers the full 0 to 16 range on X and Z, but the height of 22 is six units
     * taller than that width, so the shape reaches above the block's own cell.
     */
    public static final VoxelShape SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 22.0, 16.0);

    /**
     * One Random shared by every FoodMachine and every call; it is only used to pick the index
     * into FOOD_ITEMS.
     */
    private static final Random RANDOM = new Random();

    /**
     * Template stacks with 23 entries. The handler passes m_41777_() results, not these elements,
     * to the player, so uniform nextInt gives each entry a 1 in 23 chance.
     */
    private static final ItemStack[] FOOD_ITEMS = {
            new ItemStack(Items.f_42579_),
            new ItemStack(Items.f_42485_),
            new ItemStack(Items.f_42581_),
            new ItemStack(Items.f_42526_),
            new ItemStack(Items.f_42527_),
            new ItemStack(Items.f_42658_),
            new ItemStack(Items.f_42697_),
            new ItemStack(Items.f_42580_),
            new ItemStack(Items.f_42486_),
            new ItemStack(Items.f_42582_),
            new ItemStack(Items.f_42530_),
            new ItemStack(Items.f_42531_),
            new ItemStack(Items.f_42659_),
            new ItemStack(Items.f_42698_),
            new ItemStack(Items.f_42410_),
            new ItemStack(Items.f_42674_),
            new ItemStack(Items.f_42406_),
            new ItemStack(Items.f_42619_),
            new ItemStack(Items.f_42677_),
            new ItemStack(Items.f_42575_),
            new ItemStack(Items.f_42620_),
            new ItemStack(Items.f_42687_),
            new ItemStack(Items.f_42780_),
    };

    /**
     * Returns the same SHAPE for every state, level, position and context, so the facing value
     * never changes the outline.
     */
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from the default state and sets the facing to context.m_8125_().m_122424_(). A
        // state is returned on every path despite the @Nullable annotation.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers the facing property inherited from HorizontalDirectionalBlock, which the
        // placement method sets on the default state.
        builder.m_61104_(f_54117_);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemInHand = player.m_21120_(hand);

        // Only this exact item starts a trade; any other held stack falls through to PASS.
        if (itemInHand.m_41720_() == Items.f_42413_) {
            if (!player.m_7500_()) {
                itemInHand.m_41774_(1);
            }

            // nextInt(FOOD_ITEMS.length) yields 0 to 22, so every entry can be chosen; for
            // example, 5 selects the sixth stack.
            ItemStack randomFood = FOOD_ITEMS[RANDOM.nextInt(FOOD_ITEMS.length)];
            // When adding the copy reports false, a fresh copy is passed to player.m_36176_ with
            // false instead.
            if (!player.m_36356_(randomFood.m_41777_())) {
                player.m_36176_(randomFood.m_41777_(), false);
            }

            // No side check is made, so SUCCESS is returned on whichever side runs this handler.
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }
}
