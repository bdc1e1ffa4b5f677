// Stand-in for Minecraft 1.20.1 (Enchantment): known by its registry id.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
        return id == null ? super.toString() : id.toString();
    }
}
