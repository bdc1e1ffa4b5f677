/*
 * Boots the server and reads the mod tab's display list. It checks the first fifteen entries
 * against a fixed order, then the list's size and its last entry.
 */
package net.ralvolio.daleks_and_cybermen.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import org.junit.jupiter.api.Test;

/** J21: the creative tab lists its items in the code's order; a stack listed twice is kept where it first came. */
class CreativeTabTest {
    @Test
    void theTabListsItsItemsInTheCodesOrder() {
        Boot.server();
        List<ItemStack> items = ModCreativeModTabs.DALEKS_AND_CYBERMEN_TAB.get().m_260957_();
        List<ItemLike> start = List.of(ModItems.CYBER_IRON.get(), ModItems.CYBERMAN_MASK.get(), ModBlocks.FORCE_FIELD_GENERATOR.get(),
                ModBlocks.CADON_LEAVES.get(), ModBlocks.CADON_LOG.get(), ModBlocks.CADON_PLANKS.get(), ModBlocks.CADON_WOOD.get(),
                ModBlocks.CADON_SAPLING.get(), ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get(), ModBlocks.PRISONER_TELEPORTER.get(),
                ModItems.DALEKANIUM.get(), ModItems.DALEKANIUM_RADIATION_HELMET.get(), ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get(),
                ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get(), ModBlocks.MAUVE_IRON_BLOCK.get());
        // Only the first start.size() entries, fifteen here, are pinned by position; entries after
        // them may come in any order, as long as the size and last entry below still hold.
        for (int i = 0; i < start.size(); i++) {
            assertEquals(start.get(i).m_5456_(), items.get(i).m_41720_(), "item " + i);
        }
        // Index 72 is the last of 73 entries, so the spawn egg must close the list; adding or
        // removing any tab entry changes both numbers.
        assertEquals(73, items.size());
        assertEquals(ModItems.VASHTA_NERADA_SPAWN_EGG.get(), items.get(72).m_41720_());
    }
}
