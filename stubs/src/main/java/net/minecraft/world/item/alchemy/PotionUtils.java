// Stand-in for Minecraft 1.20.1 (PotionUtils): the potion a stack holds, kept in its tag as "Potion".
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    /** getPotion */
    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null || !tag.m_128441_("Potion") ? Potions.f_43598_ : Potion.m_43489_(tag.m_128461_("Potion"));
    }

    /** setPotion */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        ResourceLocation id = ForgeRegistries.POTIONS.getKey(potion);
        if (potion == Potions.f_43598_) {
            // Unlike the game, this leaves an empty tag rather than none, so the stack no longer
            // matches untagged ones in isSameItemSameTags.
            stack.m_41784_().m_128473_("Potion");
        } else {
            stack.m_41784_().m_128359_("Potion", id.toString());
        }
        return stack;
    }
}
