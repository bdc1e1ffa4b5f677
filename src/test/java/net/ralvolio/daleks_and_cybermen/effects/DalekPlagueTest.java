/*
 * Checks the Dalek plague effect on a booted server: how far it spreads from a carrier in one
 * tick, how much it takes from a Dalek, what a Dalek's death leaves, and, as a table, which entity
 * types it hurts and which are mended by using dalekanium on them. Each test calls Boot.server()
 * and works in Boot.overworld(); the table test spawns one entity per row, ticks them all once,
 * then checks and mends each in row order.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekEntity;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J25 (and the Dalek rules of J17): the Dalek plague spreads, hurts the Daleks the code picks, and leaves a mutant. */
class DalekPlagueTest {
    /**
     * 200 ticks is far longer than the single tick each test runs, so the effect is still present
     * when checked.
     */
    private static MobEffectInstance plague() {
        return new MobEffectInstance(ModEffects.DALEK_PLAGUE.get(), 200);
    }

    @Test
    void thePlagueSpreadsHurtsADalekAndItsDeathLeavesAMutant() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        LivingEntity dalek = Boot.spawn(level, ModEntities.TIME_WAR_DALEK.get(), 0.5, 64, 0.5);
        LivingEntity near = Boot.spawn(level, EntityType.f_20492_, 4.5, 64, 0.5);
        LivingEntity far = Boot.spawn(level, EntityType.f_20492_, 12.5, 64, 0.5);
        dalek.m_7292_(plague());
        // One tick: near stands 4 blocks from the carrier and catches the plague, far stands 12
        // away and does not.
        Boot.tick(1);

        assertTrue(near.m_21023_(ModEffects.DALEK_PLAGUE.get()));
        assertFalse(far.m_21023_(ModEffects.DALEK_PLAGUE.get()));
        // A single tick costs the Dalek one fortieth of 200: 200 - 5 = 195.
        assertEquals(200.0F - 200.0F / 40, dalek.m_21223_());
        // The villager caught the plague but lost no health in that tick.
        assertEquals(near.m_21233_(), near.m_21223_());

        dalek.m_6074_();
        // The one DalekEntity in the box at the dead Dalek's spot is the mutant it leaves.
        assertEquals(1, level.m_45976_(DalekEntity.class, new AABB(0, 63, 0, 1, 66, 1)).size());
    }

    @Test
    void whichEntitiesCountAsDaleksForThePlagueAndForDalekanium() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // The player stands at z 60.5, away from the row of entities along x, and holds a full
        // stack of 64 dalekanium so every use has an item.
        ServerPlayer player = Boot.player(level, 0.5, 64, 60.5);
        player.m_20260_(true); // sneaking: no ride on the empty shell
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DALEKANIUM.get(), 64));
        // type, hurt by the plague, mended by dalekanium
        List<Object[]> cases = List.of(
                new Object[] {ModEntities.EMPTY_DALEK_SHELL.get(), true, true},
                new Object[] {ModEntities.DALEK.get(), false, true},
                new Object[] {ModEntities.DALEK_ZEG.get(), false, true},
                new Object[] {ModEntities.DAVROS.get(), false, false},
                new Object[] {EntityType.f_20558_, false, false});
        LivingEntity[] entities = new LivingEntity[cases.size()];
        for (int i = 0; i < entities.length; i++) {
            // Spacing by 20.5 puts the entities at x 0, 20.5, 41, 61.5 and 82, further apart than
            // the 12 blocks the plague failed to cross in the first test, so each shows only its
            // own reaction.
            entities[i] = (LivingEntity) Boot.spawn(level, (EntityType<?>) cases.get(i)[0], 20.5 * i, 64, 0.5);
            entities[i].m_7292_(plague());
        }
        Boot.tick(1);
        for (int i = 0; i < entities.length; i++) {
            LivingEntity entity = entities[i];
            String name = entity.m_6095_().toString();
            // Hurt is read as health below maximum after the one tick; the type name labels a
            // failing row.
            assertEquals(cases.get(i)[1], entity.m_21223_() < entity.m_21233_(), name);
            // Health is set to 1 first, so mending shows as health above 1 whether or not the
            // plague hurt the entity.
            entity.m_21153_(1.0F);
            PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, entity);
            assertEquals(cases.get(i)[2], entity.m_21223_() > 1.0F, name);
            // A mended entity is also rid of the plague; an unmended one keeps it.
            assertEquals(cases.get(i)[2], !entity.m_21023_(ModEffects.DALEK_PLAGUE.get()), name);
        }
    }
}
