/*
 * One test walks a second-doctor sonic through blocks and mobs in the main hand, then swaps to the
 * third-doctor sonic for a Time War Dalek. The other test shows that, from the off hand, the sonic
 * neither changes a creeper nor writes a message. Block results are read back from block state
 * properties, and mob results from the action bar messages and the mob itself. Each step's setup
 * sits at its own x, so earlier blocks do not interfere with later ones.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.EmptyDalekShellEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.TimeWarDalekEntity;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J13: the two sonic screwdrivers on mobs, doors, a trapdoor, TNT and a Dalek that checks for them. */
class SonicScrewdriverTest {
    @Test
    void sonicsOpenDoorsPrimeTntShowMobsAndDisarmDaleks() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get()));

        BlockPos door1 = new BlockPos(2, 64, 0);
        BlockPos door2 = new BlockPos(4, 64, 0);
        // Each door is built from two states set directly, the lower with default properties and
        // the upper with the UPPER half, so both halves exist without a player placing them.
        for (BlockPos door : new BlockPos[] {door1, door2}) {
            level.m_7731_(door, Blocks.f_50154_.m_49966_(), 3);
            level.m_7731_(door.m_7494_(), Blocks.f_50154_.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);
        }
        // door1 is clicked on its lower half and door2 on its upper half, so the loop below checks
        // that a click on either half opens both halves.
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, door1, Direction.WEST);
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, door2.m_7494_(), Direction.WEST);
        for (BlockPos half : new BlockPos[] {door1, door1.m_7494_(), door2, door2.m_7494_()}) {
            assertTrue(level.m_8055_(half).m_61143_(DoorBlock.f_52727_), half.toString());
        }
        // A second click, this time on door1's upper half, must close both halves again, so the
        // sonic toggles and does not only open.
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, door1.m_7494_(), Direction.WEST);
        assertFalse(level.m_8055_(door1).m_61143_(DoorBlock.f_52727_));
        assertFalse(level.m_8055_(door1.m_7494_()).m_61143_(DoorBlock.f_52727_));

        BlockPos trapdoor = new BlockPos(6, 64, 0);
        level.m_7731_(trapdoor, Blocks.f_50216_.m_49966_(), 3);
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, trapdoor, Direction.UP);
        assertTrue(level.m_8055_(trapdoor).m_61143_(TrapDoorBlock.f_57514_));

        BlockPos tnt = new BlockPos(8, 64, 0);
        level.m_7731_(tnt, Blocks.f_50077_.m_49966_(), 3);
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, tnt, Direction.UP);
        // The TNT block must be gone and exactly one primed TNT entity must be within one block of
        // its spot.
        assertTrue(level.m_8055_(tnt).m_60795_());
        assertEquals(1, level.m_45976_(PrimedTnt.class, new AABB(tnt).m_82400_(1)).size());

        Creeper creeper = Boot.spawn(level, EntityType.f_20558_, 0.5, 64, 5.5);
        Villager villager = Boot.spawn(level, EntityType.f_20492_, 3.5, 64, 5.5);
        // Using the sonic on the creeper must set the flag read by m_32311_ and write the creeper
        // type's name as the first action bar message.
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, creeper);
        assertTrue(creeper.m_32311_());
        assertEquals(EntityType.f_20558_.m_20676_().getString(), player.actionBarMessages.get(0).getString());
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, villager); // the villager takes the click
        // The list stays at one entry, so the plain use on the villager produced no message.
        assertEquals(1, player.actionBarMessages.size());
        player.m_20260_(true);
        // After m_20260_(true), the same use reaches the sonic and adds the villager type's name
        // as the second message.
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, villager);
        assertEquals(EntityType.f_20492_.m_20676_().getString(), player.actionBarMessages.get(1).getString());

        TimeWarDalekEntity dalek = Boot.spawn(level, ModEntities.TIME_WAR_DALEK.get(), 10.5, 64, 10.5);
        float health = dalek.m_21223_();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get()));
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, dalek);
        // The third-doctor sonic must leave the Dalek at one fifth of its spawn health; for
        // example, a spawn health of 50 would read 10.
        assertEquals(health / 5, dalek.m_21223_());
        // Killing the Dalek afterwards must leave exactly one empty shell in the box around its
        // spawn point at (10.5, 64, 10.5).
        dalek.m_6074_();
        assertEquals(1, level.m_45976_(EmptyDalekShellEntity.class, new AABB(10, 63, 10, 11, 66, 11)).size());
    }

    @Test
    void inTheOffHandTheSonicLeavesAMobAlone() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get()));
        Creeper creeper = Boot.spawn(level, EntityType.f_20558_, 0.5, 64, 3.5);
        // The off-hand use must leave the creeper's flag false and post no message at all.
        PlayerInteractions.useOnEntity(player, InteractionHand.OFF_HAND, creeper);
        assertFalse(creeper.m_32311_());
        assertTrue(player.actionBarMessages.isEmpty());
    }
}
