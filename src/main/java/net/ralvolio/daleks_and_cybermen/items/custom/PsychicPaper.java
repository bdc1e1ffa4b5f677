/*
 * Applies a short, heavy slowness and weakness to living things around the player when the item is
 * used from the main hand on a PathfinderMob. The clicked mob only gates the effect: the scan is
 * centred on the player, and every living entity found is affected, including the clicked one and
 * other players, with only the user skipped. Each entity receives fresh instances built from two
 * shared templates, and the interaction result is left to the superclass.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class PsychicPaper extends Item {
    public PsychicPaper(Properties pProperties) {
        super(pProperties);
    }

    @Override
    @NotNull
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        if (pUsedHand == InteractionHand.MAIN_HAND && pInteractionTarget instanceof PathfinderMob) {
            // Radius of the sphere
            int radius = 20;

            // Get all living entities within the radius of the player
            List<LivingEntity> entities = pPlayer.m_9236_().m_45976_(LivingEntity.class,
                    pPlayer.m_20191_().m_82400_(radius));

            // Define the slowness effect with maximum amplifier
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 50, 255, true, false);

            // Define the weakness effect with maximum amplifier
            MobEffectInstance weakness = new MobEffectInstance(MobEffects.f_19613_, 50, 255, true, false);

            // Iterate through all entities and apply the effects
            for (LivingEntity targetEntity : entities) {
                // The user is the only entity excluded; the grown box always contains the player,
                // so without this check they would slow and weaken themselves.
                if (targetEntity != pPlayer) {
                    targetEntity.m_6598_(null);
                    // Both effects last 50 ticks, about 2.5 seconds, and each entity gets its own
                    // new instance rather than the shared template object.
                    targetEntity.m_7292_(new MobEffectInstance(slowness));
                    targetEntity.m_7292_(new MobEffectInstance(weakness));
                }
            }
        }
        return super.m_6880_(pStack, pPlayer, pInteractionTarget, pUsedHand);
    }
}
