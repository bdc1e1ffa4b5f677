/*
 * Item whose use throws a spider projectile: on the server side only, it spawns one given the held
 * stack and aimed along the player's rotation.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.projectile.RemoteControllSpiderProjectileEntity;

public class RemoteControlSpiderItem extends Item {

    public RemoteControlSpiderItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);

        if (!level.f_46443_) { // Server side only
            // Throw the spider from the player, the way it looks
            RemoteControllSpiderProjectileEntity projectile = new RemoteControllSpiderProjectileEntity(level, player);
            projectile.m_37446_(itemStack);
            // The player's two rotation angles, no added offset, speed 1.5 and inaccuracy 1.0.
            projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(projectile);
        }

        // Shrinking happens on both sides, outside the server check, so the client's count drops
        // at once; players for whom m_7500_ is true keep the item.
        if (!player.m_7500_()) {
            itemStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }
}
