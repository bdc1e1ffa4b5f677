/*
 * Links the remote to a RemoteControllSpiderEntity and later mounts the player on it, in two steps
 * that must run in that order. Using the item on a block near a spider writes that spider's id and
 * the player's coordinates into the stack's tag. Using the item in the air reads the id back and
 * looks the entity up in the current level. If it is still a spider with nothing returned by
 * m_6688_, the method stores the player's position in it and makes the player ride it. Both steps
 * run only on the server, and the client side always passes.
 */
package net.ralvolio.daleks_and_cybermen.items.custom;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.entity.custom.RemoteControllSpiderEntity;

public class RemoteControlItem extends Item {

    public RemoteControlItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        Vec3 clickPos = context.m_43720_();

        if (!level.f_46443_ && player != null) { // Server side only
            // Find RemoteControllSpiderEntities near the clicked position
            List<RemoteControllSpiderEntity> spiders = level.m_45976_(RemoteControllSpiderEntity.class,
                    new AABB(clickPos, clickPos).m_82400_(2.0D));

            // The search box is the click point grown by 2 in every direction, a 4×4×4 cube; with
            // no spider inside, the method falls through to PASS.
            if (!spiders.isEmpty()) {
                // When several spiders are in range, the first element of the query result is
                // chosen, so which one depends on the list order.
                RemoteControllSpiderEntity spider = spiders.get(0);
                ItemStack itemStack = context.m_43722_();
                CompoundTag tag = itemStack.m_41784_();
                tag.m_128405_("EntityID", spider.m_19879_());
                tag.m_128347_("PlayerX", player.m_20185_());
                tag.m_128347_("PlayerY", player.m_20186_());
                tag.m_128347_("PlayerZ", player.m_20189_());
                itemStack.m_41751_(tag);

                // Notify the player
                player.m_5661_(Component.m_237113_("Spider assigned!"), true);
                return InteractionResult.SUCCESS;
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);

        if (!level.f_46443_) { // Server side only
            CompoundTag tag = itemStack.m_41783_();
            // A remote that was never assigned has no tag or no EntityID key and does nothing.
            if (tag != null && tag.m_128441_("EntityID")) {
                int entityId = tag.m_128451_("EntityID");
                Entity entity = level.m_6815_(entityId);
                // If the spider is gone or the id now names another kind of entity, the instanceof
                // test fails; a spider already giving a non-null m_6688_ is also skipped.
                if (entity instanceof RemoteControllSpiderEntity spider && spider.m_6688_() == null) {
                    // Set the player's current position in the spider before riding
                    spider.setPlayerReturnPosition(player.m_20182_());

                    // Make the player ride the spider
                    player.m_20329_(spider);

                    // Play a sound effect
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 1.0F, 1.0F);

                    // Notify the player
                    player.m_5661_(Component.m_237113_("Riding the spider!"), true);

                    return InteractionResultHolder.m_19090_(itemStack);
                }
            }
        }

        return InteractionResultHolder.m_19098_(itemStack);
    }
}
