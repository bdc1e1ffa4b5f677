/*
 * Drives the blueprint uploader through placement and block changes and reads the event count kept
 * per level. A player facing south places the uploader. The test then toggles the block on top and
 * a powering block on its east side, checks what the count reads after each change, and finally
 * confirms that the same count is stored in the level's saved data.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.skaroUtil.BlueprintUploaderSkaro;
import net.ralvolio.daleks_and_cybermen.skaroUtil.BlueprintUploaderSkaroManager;
import org.junit.jupiter.api.Test;

/** J10: the blueprint uploader, with a blueprint or stone on top and a redstone block beside it. */
class BlueprintUploaderTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Puts the block in the player's main hand and uses it on the top face of on, so the new block
     * lands one above on.
     */
    private static void place(ServerPlayer player, Block block, BlockPos on) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(block));
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, on, Direction.UP);
    }

    @Test
    void aSignalUploadsWhatLiesOnTop() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, POS, 2);
        ServerPlayer player = Boot.player(level, 0.5, 64, -1.5);
        // Yaw 0 points south, toward POS from the player at z = -1.5, so the uploader ends up
        // facing north, back at the player.
        player.m_146922_(0.0F); // looking south
        place(player, ModBlocks.BLUEPRINT_UPLOADER.get(), POS.m_7495_());
        assertEquals(Direction.NORTH, level.m_8055_(POS).m_61143_(BlueprintUploader.f_54117_), "faces the placer");

        // Flag 3 both notifies neighbours and sends the change to clients, so the uploader at x =
        // 0 learns of the block placed at x = 1.
        level.m_7731_(POS.m_7918_(1, 0, 0), Blocks.f_50330_.m_49966_(), 3);
        level.m_7731_(POS.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        // With power on and stone on top the count reads 2, and with a blueprint on top it reads 1
        // further down.
        assertEquals(2, BlueprintUploaderSkaroManager.getEventCount(level));
        level.m_7731_(POS.m_7494_(), Blocks.f_50016_.m_49966_(), 3);

        place(player, ModBlocks.BLUEPRINT.get(), POS);
        assertEquals(Direction.SOUTH, level.m_8055_(POS.m_7494_()).m_61143_(BlueprintBlock.f_54117_), "faces away from the placer");
        assertEquals(1, BlueprintUploaderSkaroManager.getEventCount(level));
        level.m_7731_(POS.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        assertEquals(1, BlueprintUploaderSkaroManager.getEventCount(level), "top cleared, signal on: no change");
        level.m_7731_(POS.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
        assertEquals(1, BlueprintUploaderSkaroManager.getEventCount(level), "dirt is not stone: no change");
        level.m_7731_(POS.m_7494_(), Blocks.f_50016_.m_49966_(), 3);

        // The power is removed first, so the stone set next arrives with no signal and the count
        // stays at 1.
        level.m_7731_(POS.m_7918_(1, 0, 0), Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(POS.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        assertEquals(1, BlueprintUploaderSkaroManager.getEventCount(level), "no signal: no upload");
        // Fetches the uploader's saved data under custom_event_data, passing both a loader and a
        // constructor, and writes it to a fresh tag so EventCount can be read.
        CompoundTag saved = level.m_8895_().m_164861_(BlueprintUploaderSkaro::load, BlueprintUploaderSkaro::new, "custom_event_data")
                .m_7176_(new CompoundTag());
        assertEquals(1, saved.m_128451_("EventCount"), "kept in the level's saved data");
    }
}
