/*
 * Deals 2.0 damage, with a source taken from the player, on each call to checkAndApplyDamage
 * unless the stack at index 3 of the player's armour list holds the same item as the Dalekanium
 * radiation helmet.
 */
package net.ralvolio.daleks_and_cybermen.spaceUtil;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class SpaceVaccum {

    private static final ItemStack DALEKANIUM_RADIATION_HELMET = ModItems.DALEKANIUM_RADIATION_HELMET.get().m_7968_();

    public static void checkAndApplyDamage(Player player) {
        if (!isWearingDalekaniumHelmet(player)) {
            player.m_6469_(player.m_269291_().m_269354_(), 2.0F);
        }
    }

    public static boolean isWearingDalekaniumHelmet(Player player) {
        ItemStack helmet = player.m_150109_().f_35975_.get(3);
        // Compares items only, so the worn stack's count and other data do not matter.
        return helmet.m_41720_() == DALEKANIUM_RADIATION_HELMET.m_41720_();
    }
}
