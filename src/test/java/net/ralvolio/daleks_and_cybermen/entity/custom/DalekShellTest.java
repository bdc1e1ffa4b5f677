/*
 * Checks the empty Dalek shell: a Dalek mutant that reaches one becomes the Dalek type matching
 * the shell's variant, a player can ride it hidden, and its variant survives a save and load. The
 * first test runs each variant on its own floor 100 blocks apart; the second runs in order, so the
 * rider's riding state and the cyberman's target carry from one step to the next.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.PlayerInteractions;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;
import org.junit.jupiter.api.Test;

/** J32: the Dalek mutant takes over an empty shell; J33: the empty shell as a player's hiding place. */
class DalekShellTest {
    @Test
    void mutantReachingAnEmptyShellBecomesThatShellsDalek() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 8);
        Boot.floor(level, new BlockPos(100, 64, 0), 8);
        // variants and expected are read by the same index: SPECIAL_WEAPONS_DALEK gives
        // SPECIAL_WEAPONS_DALEK and MASTERPLAN_DALEK gives MASTERMIND_DALEK.
        List<DalekShellVariant> variants = List.of(DalekShellVariant.SPECIAL_WEAPONS_DALEK, DalekShellVariant.MASTERPLAN_DALEK);
        List<EntityType<?>> expected = List.of(ModEntities.SPECIAL_WEAPONS_DALEK.get(), ModEntities.MASTERMIND_DALEK.get());
        for (int i = 0; i < 2; i++) {
            // The mutant starts 4 blocks from the shell.
            DalekEntity mutant = spawn(level, ModEntities.DALEK.get(), i * 100 + 0.5, 64, 0.5);
            EmptyDalekShellEntity shell = spawn(level, ModEntities.EMPTY_DALEK_SHELL.get(), i * 100 + 4.5, 64, 0.5);
            shell.setVariant(variants.get(i));
            // Ticks until the shell is gone, at most 200; the assertion below fails if the cap is
            // reached first.
            for (int t = 0; t < 200 && shell.m_6084_(); t++) {
                Boot.tick(1);
            }
            assertFalse(shell.m_6084_());
            assertFalse(mutant.m_6084_());
            // Only entities passing m_6084_ are kept, so the vanished shell and mutant drop out
            // and the one left should be the new Dalek.
            List<Entity> born = level.m_6249_(null, shell.m_20191_().m_82400_(1), e -> e.m_6084_());
            assertEquals(1, born.size(), variants.get(i).toString());
            assertSame(expected.get(i), born.get(0).m_6095_());
        }
    }

    @Test
    void aPlayerRidesTheShellHiddenAndMobsAfterTheRiderTurnOnTheShell() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 8);
        EmptyDalekShellEntity shell = spawn(level, ModEntities.EMPTY_DALEK_SHELL.get(), 0.5, 64, 0.5);
        ServerPlayer sneaking = Boot.player(level, 2.5, 64, 0.5);
        sneaking.m_20260_(true);
        // A sneaking player's use leaves it unmounted.
        PlayerInteractions.useOnEntity(sneaking, InteractionHand.MAIN_HAND, shell);
        assertNull(sneaking.m_20202_());

        ServerPlayer rider = Boot.player(level, -1.5, 64, 0.5);
        PlayerInteractions.useOnEntity(rider, InteractionHand.MAIN_HAND, shell);
        assertSame(shell, rider.m_20202_());
        // Mounted through the same use without sneaking, and m_20145_ is true, the hidden state
        // the test is named for.
        assertTrue(rider.m_20145_());
        CybermanEntity cyberman = spawn(level, ModEntities.CYBERMAN.get(), 0.5, 64, 6.5);
        // Hitting the cyberman from inside; after 3 ticks the rider has MobEffects.f_19609_ and
        // the cyberman targets the shell rather than the rider.
        rider.m_5706_(cyberman);
        Boot.tick(3);
        assertTrue(rider.m_21023_(MobEffects.f_19609_));
        assertSame(shell, cyberman.m_5448_());

        // After m_8127_ the rider stands at y 64 and less than 4.0 by m_20280_ from the shell.
        rider.m_8127_();
        assertNull(rider.m_20202_());
        assertEquals(64.0, rider.m_20186_(), 1e-6);
        assertTrue(rider.m_20280_(shell) < 4.0);
    }

    @Test
    void shellVariantsSurviveSaveAndLoad() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        for (DalekShellVariant variant : List.of(DalekShellVariant.MOVIE_RED, DalekShellVariant.TIME_WAR_DALEK)) {
            // m_20615_ makes a shell that is not added to the level, enough to write and read its
            // tag.
            EmptyDalekShellEntity shell = ModEntities.EMPTY_DALEK_SHELL.get().m_20615_(level);
            shell.setVariant(variant);
            EmptyDalekShellEntity loaded = ModEntities.EMPTY_DALEK_SHELL.get().m_20615_(level);
            // The variant must come back from the tag written by the first shell.
            loaded.m_20258_(shell.m_20240_(new CompoundTag()));
            assertEquals(variant, loaded.getVariant());
        }
        // byId must invert getId for every variant, so two variants sharing an id would fail here.
        for (DalekShellVariant variant : DalekShellVariant.values()) {
            assertSame(variant, DalekShellVariant.byId(variant.getId()));
        }
    }
}
