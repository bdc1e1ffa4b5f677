// Stand-in for Minecraft 1.20.1 (ArmorMaterials): the vanilla materials; the mod names none of them.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Unlike vanilla, this enum declares no materials. Durability ignores the armour type's base
 * factor, defense is one value for all types, and enchantability, toughness and knockback
 * resistance are fixed at zero.
 */
public enum ArmorMaterials implements ArmorMaterial, StringRepresentable {
    ;

    private final String name;
    private final int durabilityMultiplier;
    private final int defense;
    private final SoundEvent sound;

    ArmorMaterials(String name, int durabilityMultiplier, int defense, SoundEvent sound) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.sound = sound;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense;
    }

    @Override
    public int m_6646_() {
        return 0;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public String m_6082_() {
        return name;
    }

    @Override
    public float m_6651_() {
        return 0.0F;
    }

    @Override
    public float m_6649_() {
        return 0.0F;
    }

    /** getSerializedName */
    public String m_7912_() {
        return name;
    }
}
