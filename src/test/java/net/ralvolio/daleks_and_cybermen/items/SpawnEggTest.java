/*
 * Walks every registered mod item and skips anything that is not a ForgeSpawnEggItem. For each egg
 * it places a block, uses a two-egg stack on the block's top face, and checks that exactly one
 * entity of the egg's type stands in the block above and that one egg was used. Each egg gets its
 * own spot, ten blocks further along x, so earlier spawns stay out of later search boxes.
 */
package net.ralvolio.daleks_and_cybermen.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.ralvolio.daleks_and_cybermen.Boot;
import org.junit.jupiter.api.Test;

/** J20: each of the mod's spawn eggs, used on a block, spawns its own entity there. */
class SpawnEggTest {
    @Test
    void eachEggSpawnsItsEntityWhereItIsUsed() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ServerPlayer player = Boot.player(level, 0.5, 64, -5.5);
        // x advances by ten per egg, so the final check of 39 * 10 means the registry must hold
        // exactly 39 spawn eggs; for example, the third egg uses ground (20, 63, 0).
        int x = 0;
        for (var item : ModItems.ITEMS.getEntries()) {
            if (!(item.get() instanceof ForgeSpawnEggItem egg)) {
                continue;
            }
            BlockPos ground = new BlockPos(x, 63, 0);
            x += 10;
            level.m_7731_(ground, Blocks.f_50069_.m_49966_(), 3);
            // A stack of 2 makes consumption visible: using one egg leaves a count of 1 and not an
            // empty stack.
            ItemStack stack = new ItemStack(egg, 2);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            PlayerInteractions.useOnBlock(player, InteractionHand.MAIN_HAND, ground, Direction.UP);
            // The box is the single block above this egg's ground, so each egg's spawn is counted
            // on its own.
            List<Entity> spawned = level.m_6249_(player, new AABB(ground.m_7494_()), e -> true);
            assertEquals(1, spawned.size(), item.getId().toString());
            Entity entity = spawned.get(0);
            assertEquals(egg.getType(), entity.m_6095_(), item.getId().toString());
            assertEquals(ground.m_7494_(), entity.m_20183_());
            assertEquals(1, stack.m_41613_());
        }
        assertEquals(39 * 10, x);
    }
}
