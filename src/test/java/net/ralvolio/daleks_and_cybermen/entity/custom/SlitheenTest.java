/*
 * Checks the Slitheen on a booted server. In the first test a Slitheen takes a villager's place as
 * a SlitheenVillagerEntity, and comes back out when that disguise gets m_6074_. The second test
 * drives SlitheenMeleAttackGoal by hand to test its cooldown. The third measures the extra damage
 * a Slitheen's attack does to a pig. The last checks that a villager touching a masked creature
 * becomes one within a single tick.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.ai.SlitheenMeleAttackGoal;
import org.junit.jupiter.api.Test;

/** J35: a Slitheen kills a villager and wears it; a masked creature turns villagers it touches into its kind. */
class SlitheenTest {
    @Test
    void slitheenTakesAVillagersPlaceAndComesOutWhenThatOneDies() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 10);
        SlitheenEntity slitheen = spawn(level, ModEntities.SLITHEEN.get(), 0.5, 64, 0.5);
        Villager villager = spawn(level, EntityType.f_20492_, 4.5, 64, 0.5);
        AABB around = new AABB(-10, 60, -10, 10, 70, 10);
        // Up to 200 ticks, stopping once m_6084_ is false for the villager.
        for (int i = 0; i < 200 && villager.m_6084_(); i++) {
            Boot.tick(1);
        }
        assertFalse(villager.m_6084_());
        // After the kill, m_6084_ is false for the original Slitheen too, and exactly one
        // disguised Slitheen is in the box.
        assertFalse(slitheen.m_6084_());
        List<SlitheenVillagerEntity> disguised = level.m_45976_(SlitheenVillagerEntity.class, around);
        assertEquals(1, disguised.size());

        // m_6074_ on the disguise must leave one plain Slitheen in its place and no disguised one.
        disguised.get(0).m_6074_();
        assertEquals(1, level.m_45976_(SlitheenEntity.class, around).size());
        assertTrue(level.m_45976_(SlitheenVillagerEntity.class, around).isEmpty());
    }

    @Test
    void slitheenMeleeWaitsForItsCooldown() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 4);
        // the goal alone, on a Slitheen kept out of the level so that none of its other goals runs
        SlitheenEntity slitheen = ModEntities.SLITHEEN.get().m_20615_(level);
        // The position is set, but the Slitheen is never added to the level, so only the goal
        // built below moves it.
        slitheen.m_6034_(0.5, 64, 0.5);
        Villager villager = spawn(level, EntityType.f_20492_, 1.5, 64, 0.5);
        // The villager is set as m_6710_ before the goal is built, so the goal has a target from
        // its first call.
        slitheen.m_6710_(villager);
        SlitheenMeleAttackGoal goal = new SlitheenMeleAttackGoal(slitheen, 2.0, true);
        goal.m_8056_();
        // Each pass calls the goal's m_8037_ once and then runs one server tick, for 12 passes in
        // all.
        for (int i = 0; i < 12; i++) {
            goal.m_8037_();
            Boot.tick(1);
        }
        // in reach for 12 ticks: one hit, 4 ticks in; the next is due 8 ticks after it
        assertEquals(villager.m_21233_() - 6, villager.m_21223_());
    }

    @Test
    void slitheenHurtsOtherCreaturesOnlyWhenItAttacks() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 4);
        spawn(level, ModEntities.SLITHEEN.get(), 0.5, 64, 0.5);
        LivingEntity pig = spawn(level, EntityType.f_20510_, 1.5, 64, 0.5);
        // Ticks until the pig first loses health, for at most 200 ticks.
        for (int i = 0; i < 200 && pig.m_21223_() == pig.m_21233_(); i++) {
            Boot.tick(1);
        }
        // 15 more ticks stay under the 20-tick attack interval from the existing note, so no
        // second attack can land before the check.
        Boot.tick(15);
        // its extra 6 comes with its attack, due every 20 ticks (the melee hit itself is within the pig's invulnerability)
        assertEquals(pig.m_21233_() - 6, pig.m_21223_());
    }

    @Test
    void aVillagerTouchingAMaskedCreatureBecomesOne() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 4);
        MaskCreatureEntity masked = spawn(level, ModEntities.MASKED_VILLAGER.get(), 0.5, 64, 0.5);
        Villager touching = spawn(level, EntityType.f_20492_, 1.5, 64, 0.5);
        // One tick must be enough for the change.
        Boot.tick(1);
        // m_213877_ must be true for the villager, and the box must hold exactly two masked
        // creatures, the original among them.
        assertTrue(touching.m_213877_());
        List<MaskCreatureEntity> all = level.m_45976_(MaskCreatureEntity.class, new AABB(-5, 60, -5, 5, 70, 5));
        assertEquals(2, all.size());
        assertTrue(all.contains(masked));
    }
}
