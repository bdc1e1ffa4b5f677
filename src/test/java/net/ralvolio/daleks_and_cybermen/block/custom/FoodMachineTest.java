/*
 * Drives the food machine the way a player would, in a booted server. playerBeforeAMachine starts
 * the server, builds a floor and has a player place the machine at POS. Each test then
 * right-clicks the machine's north face with different items in the main hand. Results are read
 * back through foods(), which counts matching stacks in the player's inventory list; food that
 * does not fit there is looked for as item entities near the player. Every test must call
 * playerBeforeAMachine first, because the later calls rely on the server and the floor it sets up.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PlayerInteractions;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import org.junit.jupiter.api.Test;

/** J2: the food machine, placed by a player and right-clicked with coal. */
class FoodMachineTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static ServerPlayer playerBeforeAMachine() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // The floor must exist before the placement below, which uses the block under POS as its
        // target.
        Boot.floor(level, POS, 2);
        ServerPlayer player = Boot.player(level, 0.5, 64, -1.5);
        player.m_146922_(0.0F); // looking south, at the machine
        player.m_21008_(HAND, new ItemStack(ModBlocks.FOOD_MACHINE.get()));
        // Using the item on the block under POS, on its UP face, puts the machine at POS itself,
        // one block south of the player standing at z -1.5.
        PlayerInteractions.useOnBlock(player, HAND, POS.m_7495_(), Direction.UP);
        return player;
    }

    private static int foods(ServerPlayer player) {
        // Sums stack counts over the same inventory list the second test fills slot by slot,
        // keeping only stacks whose item passes the food check, so two successful uses read back
        // as 2.
        return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_().m_41472_()).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void eachCoalGivesOneFood() {
        ServerPlayer player = playerBeforeAMachine();
        ServerLevel level = Boot.overworld();
        // A placed machine faces back toward its placer: the player stands north of POS and looks
        // south, so the facing is NORTH.
        assertEquals(Direction.NORTH, level.m_8055_(POS).m_61143_(FoodMachine.f_54117_), "faces the placer");

        // An empty hand and then a non-coal item both get PASS and give nothing, which proves food
        // needs coal.
        player.m_21008_(HAND, ItemStack.f_41583_);
        assertEquals(InteractionResult.PASS, PlayerInteractions.useOnBlock(player, HAND, POS, Direction.NORTH));
        player.m_21008_(HAND, new ItemStack(Items.f_42415_));
        assertEquals(InteractionResult.PASS, PlayerInteractions.useOnBlock(player, HAND, POS, Direction.NORTH));
        assertEquals(0, foods(player), "no coal, no food");

        // The test keeps its own reference to the stack the player holds, so it can watch the
        // count fall 2, 1, 0 while the food count rises to 2.
        ItemStack coal = new ItemStack(Items.f_42413_, 2);
        player.m_21008_(HAND, coal);
        assertEquals(InteractionResult.SUCCESS, PlayerInteractions.useOnBlock(player, HAND, POS, Direction.NORTH));
        assertEquals(InteractionResult.SUCCESS, PlayerInteractions.useOnBlock(player, HAND, POS, Direction.NORTH));
        assertEquals(0, coal.m_41613_());
        assertEquals(2, foods(player));
    }

    @Test
    void creativeKeepsTheCoalAndAFullInventoryDropsTheFood() {
        ServerPlayer player = playerBeforeAMachine();
        // In creative the one coal is still there after the use, yet one food arrives all the
        // same.
        player.setCreative(true);
        ItemStack coal = new ItemStack(Items.f_42413_, 1);
        player.m_21008_(HAND, coal);
        PlayerInteractions.useOnBlock(player, HAND, POS, Direction.NORTH);
        assertEquals(1, coal.m_41613_());
        assertEquals(1, foods(player));

        // Every slot except the selected one, which holds the coal, gets 64 of a non-food item, so
        // the next food has no room.
        for (int slot = 0; slot < player.m_150109_().f_35974_.size(); slot++) {
            if (slot != player.m_150109_().f_35977_) {
                player.m_150109_().m_6836_(slot, new ItemStack(Items.f_42415_, 64));
            }
        }
        PlayerInteractions.useOnBlock(player, HAND, POS, Direction.NORTH);
        assertEquals(0, foods(player));
        // With no room in the inventory, the food must turn up as an item entity within 2 blocks
        // of the player's bounding box.
        assertTrue(Boot.overworld().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(2)).stream()
                .anyMatch(item -> item.m_32055_().m_41720_().m_41472_()), "the food is dropped");
    }
}
