/*
 * Gives one item several effects. Used on a living entity from the main hand, it ignites creepers
 * and sends the target's type name to the player. Used on a block, it toggles a door's two halves
 * together, toggles a trapdoor, or primes and removes TNT, and otherwise lets the superclass
 * handle the click. The door and trapdoor branches read the current open value first and write its
 * inverse, so a second click reverses the first.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.jetbrains.annotations.NotNull;

public class SonicScrewdriverItem extends Item {
    public SonicScrewdriverItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    @NotNull
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        // Off-hand use skips both the ignition and the name message.
        if (pUsedHand == InteractionHand.MAIN_HAND) {
            if (pInteractionTarget instanceof Creeper) {
                ((Creeper) pInteractionTarget).m_32312_(); // Ignite the creeper
            }

            // Get the human-readable name of the entity
            String entityTypeName = pInteractionTarget.m_6095_().m_20676_().getString();
            // The name comes from the target's entity type, not from any custom name, and is sent
            // as literal text.
            pPlayer.m_5661_(Component.m_237113_(entityTypeName), true);
        }
        return super.m_6880_(pStack, pPlayer, pInteractionTarget, pUsedHand);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos clickedPos = pContext.m_8083_();
        BlockState clickedState = level.m_8055_(clickedPos);
        Player player = pContext.m_43723_();
        ItemStack itemStack = pContext.m_43722_();

        // Check if the clicked block is a door
        if (clickedState.m_60734_() instanceof DoorBlock) {
            DoorBlock door = (DoorBlock) clickedState.m_60734_();
            // The partner half is chosen from the clicked half's f_52730_ value, m_7494_ for LOWER
            // and m_7495_ otherwise, so both halves of one door are addressed.
            BlockPos otherHalfPos = (clickedState.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER) ? clickedPos.m_7494_() : clickedPos.m_7495_();
            BlockState otherHalfState = level.m_8055_(otherHalfPos);

            // The open state is read once before any write, so both halves receive the same new
            // value even though the partner's state was fetched beforehand.
            boolean isOpen = door.m_52815_(clickedState);
            door.m_153165_(player, level, clickedState, clickedPos, !isOpen);
            door.m_153165_(player, level, otherHalfState, otherHalfPos, !isOpen);
            // After the m_153165_ calls, both positions are also written directly with the
            // inverted f_52727_ value, each built from its own previously read state.
            level.m_7731_(clickedPos, clickedState.m_61124_(DoorBlock.f_52727_, !isOpen), 10);
            level.m_7731_(otherHalfPos, otherHalfState.m_61124_(DoorBlock.f_52727_, !isOpen), 10);
            return InteractionResult.SUCCESS;
        }

        // Check if the clicked block is a trapdoor
        if (clickedState.m_60734_() instanceof TrapDoorBlock) {
            TrapDoorBlock trapDoor = (TrapDoorBlock) clickedState.m_60734_();
            // Only the clicked block changes; its f_57514_ value is read and written back
            // inverted.
            boolean isOpen = clickedState.m_61143_(TrapDoorBlock.f_57514_);
            level.m_7731_(clickedPos, clickedState.m_61124_(TrapDoorBlock.f_57514_, !isOpen), 10);
            return InteractionResult.SUCCESS;
        }

        // Handle TNT ignition
        if (clickedState.m_60734_() instanceof TntBlock) {
            // Priming and clearing the block both happen before the held-item checks, so they
            // occur whatever the stack is.
            TntBlock.m_57433_(level, clickedPos);
            level.m_7471_(clickedPos, false); // Remove the TNT block

            if (itemStack.m_41720_() instanceof FlintAndSteelItem) {
                // A flint-and-steel-type stack loses 1 durability, the callback passes the
                // context's hand to m_21190_ on the holder, and the method then continues to the
                // superclass result.
                itemStack.m_41622_(1, player, user -> user.m_21190_(pContext.m_43724_()));
            } else if (itemStack.m_41720_() instanceof FireChargeItem) {
                // A fire-charge-type stack shrinks by one and returns SUCCESS directly.
                itemStack.m_41774_(1);
                return InteractionResult.SUCCESS;
            }
        }

        // Clicks on other blocks, and TNT handled without the fire-charge branch, end with the
        // superclass result.
        return super.m_6225_(pContext);
    }
}
