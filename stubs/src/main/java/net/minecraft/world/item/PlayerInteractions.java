// Stand-in for Minecraft 1.20.1 (the host's side of a player's right-clicks, as the server's game mode and packet handler do them).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class PlayerInteractions {
    /** Right-click on a block: the block's use; if that does nothing, the held item's useOn. */
    public static InteractionResult useOnBlock(Player player, InteractionHand hand, BlockHitResult hit) {
        Level level = player.m_9236_();
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
        if (result.m_19077_()) {
            return result;
        }
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        return stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
    }

    /** Right-click on a face of the block at pos, at the middle of that face. */
    public static InteractionResult useOnBlock(Player player, InteractionHand hand, BlockPos pos, Direction face) {
        Vec3 location = new Vec3(pos.m_123341_() + 0.5D + face.m_122429_() * 0.5D,
                pos.m_123342_() + 0.5D + face.m_122430_() * 0.5D,
                pos.m_123343_() + 0.5D + face.m_122431_() * 0.5D);
        return useOnBlock(player, hand, new BlockHitResult(location, face, pos, false));
    }

    /** A player breaks the block at pos: the state's onDestroyedByPlayer (Forge's removeBlock), which removes it. */
    public static boolean breakBlock(Player player, BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        return !state.m_60795_() && state.onDestroyedByPlayer(level, pos, player, true, level.m_6425_(pos));
    }

    /** Right-click in the air: the held item's use; the hand then holds the stack it gives back. */
    public static InteractionResult useInAir(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(player.m_9236_(), player, hand);
        ItemStack result = holder.m_19095_();
        if (result != stack || result.m_41619_()) {
            player.m_21008_(hand, result.m_41619_() ? ItemStack.f_41583_ : result);
        }
        return holder.m_19089_();
    }

    /** Right-click on an entity: its interactAt; then its interact (a mob's mobInteract); then, on a living entity, the held item's interactLivingEntity. */
    public static InteractionResult useOnEntity(Player player, InteractionHand hand, Entity target) {
        InteractionResult result = target.m_7111_(player, Vec3.f_82478_, hand);
        if (result.m_19077_()) {
            return result;
        }
        ItemStack stack = player.m_21120_(hand);
        ItemStack before = stack.m_41777_();
        result = target.m_6096_(player, hand);
        if (result.m_19077_()) {
            if (player.m_7500_() && stack == player.m_21120_(hand) && stack.m_41613_() < before.m_41613_()) {
                stack.m_41764_(before.m_41613_());
            }
            return result;
        }
        if (!stack.m_41619_() && target instanceof LivingEntity living) {
            if (player.m_7500_()) {
                stack = before;
            }
            result = stack.m_41720_().m_6880_(stack, player, living, hand);
            if (result.m_19077_()) {
                if (stack.m_41619_() && !player.m_7500_()) {
                    player.m_21008_(hand, ItemStack.f_41583_);
                }
                return result;
            }
        }
        return InteractionResult.PASS;
    }
}
