package net.ralvolio.daleks_and_cybermen.items.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;

public class Dalekanium extends Item {

    public Dalekanium(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Inverse of ModEntities.getDalek for the same entity. The interaction below calls getDalek
     * directly instead.
     */
    public boolean isNotDalek(LivingEntity entity){return !ModEntities.getDalek(entity); }

    /**
     * Acts only on the server and only on Daleks: it heals 5.0 health, clears Dalek Plague and
     * uses up one item from the stack in the used hand. Any other target or side returns PASS.
     */
    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player player, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        ItemStack itemstack = player.m_21120_(pUsedHand); // Get the item in the player's hand
        Level level = player.m_9236_();  // Get the player's level

        // Check if we're on the server side (!level.f_46443_ means we're not on the client) and the target is a Dalek
        if (!level.f_46443_ && ModEntities.getDalek(pInteractionTarget)) {
            // Heal the Dalek
            pInteractionTarget.m_5634_(5.0F);

            // Remove the Dalek Plague effect from the target
            pInteractionTarget.m_21195_(ModEffects.DALEK_PLAGUE.get());

            // Consume the item
            itemstack.m_41774_(1);

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS; // Return PASS on the client side or if the target is not a Dalek
    }
}
