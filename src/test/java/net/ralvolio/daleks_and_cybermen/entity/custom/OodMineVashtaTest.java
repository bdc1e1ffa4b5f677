/*
 * Checks three kinds of creature on a booted server. Ood are tamed only with bowl food and then
 * breed a third Ood. A hand mine drags a villager down, hurts it and puts an effect on it. Vashta
 * Nerada that start high in the library dimension sink to the floor and multiply, while those
 * lower down or in the overworld stay single.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BowlFoodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J37: the Ood, the hand mine and the Vashta Nerada. */
class OodMineVashtaTest {
    @Test
    void oodAreTamedWithBowlFoodAndBreedOod() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 30);
        ServerPlayer player = Boot.player(level, 0.5, 64, 2.5);
        // A bowl food item is built in the test with a food value of 6, so the check does not
        // depend on any particular registered stew.
        Item stew = new BowlFoodItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(6).m_38767_()));
        OodEntity first = spawn(level, ModEntities.OOD.get(), 0.5, 64, 0.5);
        OodEntity second = spawn(level, ModEntities.OOD.get(), 1.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42406_)); // bread: no bowl
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, first);
        // The bread is refused: the first Ood fails m_21824_, and the stack still holds its one
        // loaf.
        assertTrue(!first.m_21824_() && player.m_21205_().m_41613_() == 1);
        // Two stews, one for each Ood. Both are used up, which is why the hand is empty
        // afterwards.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(stew, 2));
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, first);
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, second);
        assertTrue(first.m_21824_() && second.m_21824_() && first.m_21830_(player));
        assertTrue(player.m_21205_().m_41619_());

        // The box covers both Ood and the space around them. The loop waits at most 600 ticks for
        // a third Ood to appear in it.
        AABB around = new AABB(-30, 60, -30, 30, 70, 30);
        for (int i = 0; i < 600 && level.m_45976_(OodEntity.class, around).size() < 3; i++) {
            Boot.tick(1);
        }
        List<OodEntity> oods = level.m_45976_(OodEntity.class, around);
        // Exactly 3 means one birth and no more. At least one of them must pass m_6162_.
        assertEquals(3, oods.size());
        assertTrue(oods.stream().anyMatch(OodEntity::m_6162_));
    }

    @Test
    void handMinePullsItsTargetTwoBlocksDownHurtsAndSlowsIt() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 12);
        HandMineEntity mine = spawn(level, ModEntities.HAND_MINE.get(), 0.5, 64, 0.5);
        // The villager starts half a block from the mine, so it is within reach from the first
        // tick.
        Villager villager = spawn(level, EntityType.f_20492_, 1.0, 64, 0.5);
        float full = villager.m_21223_();
        // Ticks until the villager's health first changes, for at most 400 ticks.
        for (int i = 0; i < 400 && villager.m_21223_() == full; i++) {
            Boot.tick(1);
        }
        assertEquals(full - 3F, villager.m_21223_(), 1e-4); // its 0.1 attack, then the mine's 3 as the bigger hit
        // The floor is at 64, so a height of 62 or lower means the villager was pulled at least
        // two blocks down.
        assertTrue(villager.m_20186_() <= 62.0);
        assertTrue(villager.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void vashtaNeradaSinkAndMultiplyOnlyHighInTheLibrary() {
        Boot.server();
        // Three spawns: one in the library at y 140 above a floor near x 0, one in the library at
        // y 120 above a floor near x 100, and one at y 140 in the overworld as a control.
        ServerLevel library = Boot.level(ModDimensions.LIBRARY_LEVEL_KEY);
        Boot.floor(library, new BlockPos(0, 100, 0), 12);
        Boot.floor(library, new BlockPos(100, 100, 0), 12);
        spawn(library, ModEntities.VASHTA_NERADA.get(), 0.5, 140, 0.5);
        spawn(library, ModEntities.VASHTA_NERADA.get(), 100.5, 120, 0.5);
        Boot.floor(Boot.overworld(), new BlockPos(0, 100, 0), 12);
        spawn(Boot.overworld(), ModEntities.VASHTA_NERADA.get(), 0.5, 140, 0.5);
        // Each count box runs from y 90 to 150, so it takes in both the starting height and the
        // floor at 100.
        Boot.tick(40);

        List<VashtaNeradaEntity> high = library.m_45976_(VashtaNeradaEntity.class, new AABB(-25, 90, -25, 25, 150, 25));
        // The high library spawn must have grown past 1 but to no more than 7. Every copy must sit
        // at y 100 within 1e-6.
        assertTrue(high.size() > 1 && high.size() <= 7, "grew to " + high.size());
        high.forEach(v -> assertEquals(100.0, v.m_20186_(), 1e-6));
        // The y 120 spawn in the library and the y 140 spawn in the overworld must each still be
        // alone.
        assertEquals(1, library.m_45976_(VashtaNeradaEntity.class, new AABB(75, 90, -25, 125, 150, 25)).size());
        assertEquals(1, Boot.overworld().m_45976_(VashtaNeradaEntity.class, new AABB(-25, 90, -25, 25, 150, 25)).size());
    }
}
