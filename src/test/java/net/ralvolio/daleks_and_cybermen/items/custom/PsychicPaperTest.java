/*
 * Checks the psychic paper's area effect. Shown from the main hand to a creeper, it must put both
 * effects at amplifier 255 on every other living entity within 20 blocks, but not on the user or
 * on anything farther away. From the off hand, or aimed at a player, it must do nothing. A tick
 * run shows that each entity's effect timer counts down separately.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J14: psychic paper shown to a mob stills every other living entity within 20 of the player. */
class PsychicPaperTest {
    /**
     * An entity counts as stilled only when both effects are present and both are at amplifier
     * 255; if either is missing or lower, the result is false.
     */
    private static boolean stilled(LivingEntity entity) {
        return entity.m_21023_(MobEffects.f_19597_) && entity.m_21124_(MobEffects.f_19597_).m_19564_() == 255
                && entity.m_21023_(MobEffects.f_19613_) && entity.m_21124_(MobEffects.f_19613_).m_19564_() == 255;
    }

    @Test
    void shownInTheMainHandItStillsEveryoneWithin20() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PSYCHIC_PAPER.get()));
        // Distances from the player at (0.5, 64, 0.5): the creeper is 2 away, the cyberman 15 and
        // the other player 18, all inside 20; the villager, at 30, is outside.
        Mob creeper = Boot.spawn(level, EntityType.f_20558_, 2.5, 64, 0.5);
        LivingEntity cyberman = Boot.spawn(level, ModEntities.CYBERMAN.get(), 15.5, 64, 0.5);
        ServerPlayer other = Boot.player(level, 0.5, 64, 18.5);
        LivingEntity far = Boot.spawn(level, EntityType.f_20492_, 30.5, 64, 0.5);

        // The creeper is aimed at the player first, so the final assert can show that its target
        // survives the paper.
        creeper.m_6710_(player);
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, creeper);
        assertTrue(stilled(creeper));
        assertTrue(stilled(cyberman));
        assertTrue(stilled(other));
        // The effect starts at 50 ticks; after the 40-tick run both the creeper and the other
        // player read 10, which is 50 minus 40.
        assertEquals(50, creeper.m_21124_(MobEffects.f_19597_).m_19557_());
        assertFalse(player.m_21023_(MobEffects.f_19597_));
        assertFalse(far.m_21023_(MobEffects.f_19597_));
        assertSame(player, creeper.m_5448_()); // the code clears who last hurt it (m_6598_), not its target

        Boot.tick(40); // each entity's effects run down on their own
        assertEquals(10, creeper.m_21124_(MobEffects.f_19597_).m_19557_());
        assertEquals(10, other.m_21124_(MobEffects.f_19613_).m_19557_());
    }

    @Test
    void offHandOrANonPathfindingTargetDoesNothing() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.PSYCHIC_PAPER.get()));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PSYCHIC_PAPER.get()));
        LivingEntity creeper = Boot.spawn(level, EntityType.f_20558_, 2.5, 64, 0.5);
        // The other player is the target the test name treats as non-pathfinding; it stands 2
        // blocks from the user, well inside the 20-block range.
        ServerPlayer other = Boot.player(level, 0.5, 64, 2.5);

        // The off-hand use on the creeper and the main-hand use on the other player must each
        // leave both entities untouched.
        PlayerInteractions.useOnEntity(player, InteractionHand.OFF_HAND, creeper);
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, other);
        assertFalse(creeper.m_21023_(MobEffects.f_19597_));
        assertFalse(other.m_21023_(MobEffects.f_19597_));
    }
}
