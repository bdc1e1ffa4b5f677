/*
 * Adjusts player movement in the space dimension from the client side. Key events record in static
 * flags whether three key mappings are down and apply the effect at once for the first and third;
 * player tick events apply it whenever the level is not client-side. applyNoGravity searches a
 * cube around the player for a gravitation generator block. In the space level it then either
 * calls m_20242_(true) and sets vertical speed from the flags, or calls m_20242_(false) when a
 * generator is near.
 */
package net.ralvolio.daleks_and_cybermen.spaceUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

@Mod.EventBusSubscriber(modid = "daleks_and_cybermen", value = Dist.CLIENT)
public class MavityHandler {
    /**
     * Shared by every player passed to applyNoGravity, including those from tick events, rather
     * than kept per player; only the key handler changes them.
     */
    private static boolean moveUp = false;
    private static boolean moveDown = false;
    private static boolean sprinting = false;

    @SubscribeEvent
    public static void onKeyInputEvent(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // Each flag is true only while its key is down at the latest key event, so releasing a key
        // clears its flag at the next event.
        if (mc.f_91066_.f_92089_.m_90857_()) {
            moveUp = true;
            assert mc.f_91073_ != null;
            applyNoGravity(mc.f_91073_, mc.f_91074_);
        } else {
            moveUp = false;
        }
        if (mc.f_91066_.f_92091_.m_90857_()) {
            sprinting = true;
        } else {
            sprinting = false;
        }
        if (mc.f_91066_.f_92090_.m_90857_()) {
            assert mc.f_91073_ != null;
            applyNoGravity(mc.f_91073_, mc.f_91074_);
            moveDown = true;
        } else {
            moveDown = false;
        }
    }

    public static void applyNoGravity(Level world, Player player) {
        BlockPos playerPos = player.m_20183_();
        boolean nearGravitationGenerator = false;

        // A radius of 10 gives 21 positions per axis, so up to 9,261 block checks per call.
        int radius = 10;

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos checkPos = playerPos.m_7918_(x, y, z);
                    if (world.m_8055_(checkPos).m_60713_(ModBlocks.GRAVITATION_GENERATOR.get())) {
                        nearGravitationGenerator = true;
                        // This break leaves only the z loop; the checks after the y and x loops
                        // end the search as well.
                        break;
                    }
                }
                if (nearGravitationGenerator) break;
            }
            if (nearGravitationGenerator) break;
        }

        if (player.m_9236_().m_46472_().equals(ModDimensions.SPACE_LEVEL_KEY) && !nearGravitationGenerator) {
            // Read once, so both vertical updates keep the horizontal values from before either
            // change.
            Vec3 motion = player.m_20184_();
            player.m_20242_(true);
            if (moveUp && sprinting && !player.m_7500_()) {
                player.m_20334_(motion.f_82479_, 0.5D, motion.f_82481_);
            } else if (moveUp) {
                player.m_20334_(motion.f_82479_, 0.1D, motion.f_82481_);
            }
            // Runs after the upward branch, so with both keys held the downward value wins:
            // without sprint the result is -0.1.
            if (moveDown && sprinting && !player.m_7500_()) {
                player.m_20334_(motion.f_82479_, -0.5D, motion.f_82481_);
            } else if (moveDown) {
                player.m_20334_(motion.f_82479_, -0.1D, motion.f_82481_);
            }
        } else if (player.m_9236_().m_46472_().equals(ModDimensions.SPACE_LEVEL_KEY) && nearGravitationGenerator) {
            player.m_20242_(false);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        Level world = player.m_9236_();
        if (!world.f_46443_) {
           applyNoGravity(world, player);
        }
    }
}
