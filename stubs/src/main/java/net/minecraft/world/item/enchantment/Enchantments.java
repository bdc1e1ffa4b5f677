// Stand-in for Minecraft 1.20.1 (Enchantments): the enchantments the mod names, registered under "minecraft".
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    /** BLOCK_FORTUNE */
    public static final Enchantment f_44987_ = register("fortune", new Enchantment());

    private static Enchantment register(String name, Enchantment enchantment) {
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
