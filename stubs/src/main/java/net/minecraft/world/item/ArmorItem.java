// Stand-in for Minecraft 1.20.1 (ArmorItem): worn in the player's armour slot of its type.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41503_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
    }

    /** use: puts the armour on; the hand gets back what was worn there (the host sets the hand from the result) */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        List<ItemStack> armor = player.m_150109_().f_35975_;
        ItemStack worn = armor.get(type.slot);
        ItemStack result = worn.m_41619_() ? held : worn.m_41777_();
        ItemStack equipped = held.m_41777_();
        if (!player.m_7500_()) {
            held.m_41764_(0);
        }
        armor.set(type.slot, equipped);
        return InteractionResultHolder.m_19092_(result, level.m_5776_());
    }

    public enum Type {
        HELMET(3),
        CHESTPLATE(2),
        LEGGINGS(1),
        BOOTS(0);

        /** index in the inventory's armour list */
        final int slot;

        Type(int slot) {
            this.slot = slot;
        }
    }
}
