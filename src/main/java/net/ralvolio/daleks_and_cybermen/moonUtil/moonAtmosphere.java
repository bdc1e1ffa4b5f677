/*
 * Deals 1 point of damage to a player each time checkAndApplyDamage runs, unless the stack at
 * armour index 3 of the inventory is the Dalekanium radiation helmet item. How often it runs is
 * left to the caller.
 */
package net.ralvolio.daleks_and_cybermen.moonUtil;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class moonAtmosphere {

    private static final int LEAF_BLOCK_RADIUS = 30;
    private static final ItemStack DALEKANIUM_RADIATION_HELMET = ModItems.DALEKANIUM_RADIATION_HELMET.get().m_7968_();

    public static void checkAndApplyDamage(Player player, Level world) {
        if (!isWearingDalekaniumHelmet(player)) {
            player.m_6469_(player.m_269291_().m_269354_(), 1.0f);  // Damage players without the helmet
        }
    }
    public static boolean isWearingDalekaniumHelmet(Player player) {
        ItemStack helmet = player.m_150109_().f_35975_.get(3);
        // Only the item is compared, so the count and tag data of the worn stack do not matter.
        return helmet.m_41720_() == DALEKANIUM_RADIATION_HELMET.m_41720_();
    }

}
