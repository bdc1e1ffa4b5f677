/*
 * Covers the remote control and the thrown spider item. The remote is first used on a block near a
 * spider, which stores that spider's id in the stack's tag, and is then used in the air to mount
 * it. Without a prior assignment, both uses pass and leave the tag null. Throwing the spider item
 * creates a projectile holding one spider item, which becomes a spider entity after landing; an
 * item is consumed only for a player who is not in creative.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.RemoteControllSpiderEntity;
import net.ralvolio.daleks_and_cybermen.entity.projectile.RemoteControllSpiderProjectileEntity;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J15 and J16: the remote control rides a remote control spider; the spider item is thrown and lands as a spider. */
class RemoteControlTest {
    @Test
    void theRemoteAssignsASpiderAndRidesIt() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 8);
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        // The spider stands at x 6.5, 1.5 blocks along x from the block that gets clicked at (5,
        // 63, 0).
        RemoteControllSpiderEntity spider = Boot.spawn(level, ModEntities.REMOTE_CONTROLL_SPIDER.get(), 6.5, 64, 0.5);
        ItemStack remote = new ItemStack(ModItems.REMOTE_CONTROL.get());
        player.m_21008_(InteractionHand.MAIN_HAND, remote);

        // A SUCCESS result, the first action bar message and the stored id are the three signs of
        // an assignment; the tag keeps the spider's m_19879_ value under "EntityID".
        assertEquals(InteractionResult.SUCCESS, PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, new BlockPos(5, 63, 0), Direction.UP));
        assertEquals("Spider assigned!", player.actionBarMessages.get(0).getString());
        assertEquals(spider.m_19879_(), remote.m_41783_().m_128451_("EntityID"));

        // The air use mounts only after EntityID has been set, which is why the block use has to
        // come first.
        PlayerInteractions.useInAir(player, InteractionHand.MAIN_HAND);
        assertSame(spider, player.m_20202_());
        assertEquals("Riding the spider!", player.actionBarMessages.get(1).getString());

        player.m_8127_(); // dismount: where the spider puts its rider, not where the player stood
        assertNull(player.m_20202_());
        // The expected (5.5, 64, 0.5) differs from the player's start at (0.5, 64, 0.5), so a
        // dismount that put the player back where it started would fail.
        assertEquals(new Vec3(5.5, 64, 0.5), player.m_20182_());
    }

    @Test
    void withoutASpiderTheRemoteDoesNothing() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 8);
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        // Here the spider is 5.5 blocks along x from the clicked block at (1, 63, 0), not 1.5 as
        // in the test above, and the click must pass and store nothing.
        Boot.spawn(level, ModEntities.REMOTE_CONTROLL_SPIDER.get(), 6.5, 64, 0.5);
        ItemStack remote = new ItemStack(ModItems.REMOTE_CONTROL.get());
        player.m_21008_(InteractionHand.MAIN_HAND, remote);

        // The air use comes first, while there is no tag yet, so it must pass without mounting.
        assertEquals(InteractionResult.PASS, PlayerInteractions.useInAir(player, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.PASS, PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, new BlockPos(1, 63, 0), Direction.UP));
        assertNull(remote.m_41783_());
        assertFalse(player.m_20159_());
        assertTrue(player.actionBarMessages.isEmpty());
    }

    @Test
    void aThrownSpiderItemLandsAsASpider() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 8);
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        ServerPlayer creative = Boot.player(level, 0.5, 64, 4.5);
        creative.setCreative(true);
        for (ServerPlayer thrower : new ServerPlayer[] {player, creative}) {
            // A pitch of 90 points each thrower straight down, so its projectile lands near its
            // own feet, around z 0.5 and z 4.5.
            thrower.m_146926_(90.0F); // looking down
            thrower.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.REMOTE_CONTROL_SPIDER.get(), 2));
            PlayerInteractions.useInAir(thrower, InteractionHand.MAIN_HAND);
        }
        // The survival player's stack goes from 2 to 1, while the creative player's stack keeps 2.
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(2, creative.m_21205_().m_41613_());
        // The box spans z -1 to 5, so it covers both throwers right after the throw.
        List<RemoteControllSpiderProjectileEntity> thrown = level.m_45976_(RemoteControllSpiderProjectileEntity.class, new AABB(-1, 63, -1, 1, 67, 5));
        assertEquals(2, thrown.size());
        for (RemoteControllSpiderProjectileEntity projectile : thrown) {
            assertEquals(ModItems.REMOTE_CONTROL_SPIDER.get(), projectile.m_7846_().m_41720_(), "in flight it holds the spider item");
            // Each projectile carries a single spider item, even though its thrower held 2.
            assertEquals(1, projectile.m_7846_().m_41613_());
        }

        Boot.tick(5); // each lands on the floor below its thrower
        // The two boxes, z -1 to 1 and z 3 to 5, separate the landing spot under each thrower, so
        // each must hold exactly one spider.
        assertEquals(1, level.m_45976_(RemoteControllSpiderEntity.class, new AABB(-1, 63, -1, 1, 67, 1)).size());
        assertEquals(1, level.m_45976_(RemoteControllSpiderEntity.class, new AABB(-1, 63, 3, 1, 67, 5)).size());
    }
}
