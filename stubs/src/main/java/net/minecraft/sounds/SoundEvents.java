// Stand-in for Minecraft 1.20.1 (SoundEvents: the vanilla sounds the mod names).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** ARMOR_EQUIP_CHAIN (name not certain) */
    public static final SoundEvent f_11675_ = register("item.armor.equip_chain");
    /** ARMOR_EQUIP_GOLD (name not certain) */
    public static final SoundEvent f_11679_ = register("item.armor.equip_gold");
    /** played when a player mounts the remote-controlled spider (name not certain) */
    public static final SoundEvent f_12019_ = register("entity.player.levelup");

    private static SoundEvent register(String name) {
        // Unlike vanilla, nothing is registered.
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }
}
