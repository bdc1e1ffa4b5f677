/*
 * Checks that the classic water fluid set is wired together and that its bucket places it. Both
 * the source and the flowing fluid are compared against the shared fluid type, against each other
 * and against the bucket item. Then a player in a booted overworld uses the bucket on a floor, and
 * the test reads back the block and the fluid above the clicked face.
 */
package net.ralvolio.daleks_and_cybermen.fluids;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J19: classic water's type, source, flowing fluid, block and bucket are joined; the bucket places it. */
class ClassicWaterTest {
    @Test
    void theBucketPlacesClassicWater() {
        Boot.server();
        ForgeFlowingFluid source = (ForgeFlowingFluid) ModFluids.CLASSIC_SOURCE_WATER.get();
        ForgeFlowingFluid flowing = (ForgeFlowingFluid) ModFluids.CLASSIC_FLOWING_WATER.get();
        // Both fluids are checked against the same expected objects, so a link that is set on only
        // one of the pair fails here.
        for (ForgeFlowingFluid fluid : new ForgeFlowingFluid[] {source, flowing}) {
            assertSame(ModFluidTypes.CLASSIC_WATER_FLUID_TYPE.get(), fluid.getFluidType());
            assertSame(source, fluid.m_5615_());
            assertSame(flowing, fluid.m_5613_());
            assertSame(ModItems.CLASSIC_WATER_BUCKET.get(), fluid.m_6859_());
        }

        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 2);
        ServerPlayer player = Boot.player(level, 0.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.CLASSIC_WATER_BUCKET.get()));
        // Clicking the top face of the floor block at y 63 places into the block above, so the
        // asserts below read position (1, 64, 1) and not the clicked one.
        PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, new BlockPos(1, 63, 1), Direction.UP);
        assertSame(ModBlocks.CLASSIC_WATER_BLOCK.get(), level.m_8055_(new BlockPos(1, 64, 1)).m_60734_());
        assertSame(source, level.m_6425_(new BlockPos(1, 64, 1)).m_76152_());
        // After placing, the main hand must hold the Items constant compared here and no longer
        // the classic water bucket.
        assertEquals(Items.f_42446_, player.m_21205_().m_41720_());
    }
}
