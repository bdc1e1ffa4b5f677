/*
 * Defines two armor materials as enum constants that implement ArmorMaterial. Each constant stores
 * its per-slot protection map, multiplier, sound, toughness, knockback value and a repair
 * ingredient supplier, and the interface methods read those fields back. The per-slot value
 * returned by m_266425_ is computed, not stored: a shared base table per slot is scaled by the
 * constant's durabilityMultiplier. The names returned by m_6082_ and getSerializedName carry the
 * mod's namespace prefix.
 */
package net.ralvolio.daleks_and_cybermen.items;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial  {
        /**
         * Argument order follows the constructor: name, multiplier 24, protection per slot,
         * enchantment value 15, sound, toughness 3.0, knockback resistance 0.1 and the repair
         * supplier.
         */
        CYBERMAN_MASK("cyberman_mask", 24, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class),(map) -> {
            map.put(ArmorItem.Type.BOOTS, 4);
            map.put(ArmorItem.Type.LEGGINGS, 5);
            map.put(ArmorItem.Type.CHESTPLATE, 7);
            map.put(ArmorItem.Type.HELMET, 5);
        }), 15, SoundEvents.f_11679_, 3.0F, 0.1F, () -> Ingredient.m_43929_(ModItems.CYBER_IRON.get())),
        /**
         * Has the same protection per slot as CYBERMAN_MASK. It differs only in multiplier 35,
         * toughness 4.0, sound and repair item.
         */
        DALEKANIUM_RADIATION_SUIT("dalekanium_radiation_suit", 35, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class),(map) -> {
            map.put(ArmorItem.Type.BOOTS, 4);
            map.put(ArmorItem.Type.LEGGINGS, 5);
            map.put(ArmorItem.Type.CHESTPLATE, 7);
            map.put(ArmorItem.Type.HELMET, 5);
        }), 15, SoundEvents.f_11675_, 4.0F, 0.1F, () -> Ingredient.m_43929_(ModItems.DALEKANIUM.get()));

        public static final StringRepresentable.EnumCodec<ArmorMaterials> CODEC = StringRepresentable.m_216439_(ArmorMaterials::values);
        /**
         * These base values are shared by both constants. For example, a CYBERMAN_MASK helmet
         * gives 11 * 24 = 264, and a DALEKANIUM_RADIATION_SUIT chestplate gives 16 * 35 = 560.
         */
        private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (typeIntegerEnumMap) -> {
            typeIntegerEnumMap.put(ArmorItem.Type.BOOTS, 13);
            typeIntegerEnumMap.put(ArmorItem.Type.LEGGINGS, 15);
            typeIntegerEnumMap.put(ArmorItem.Type.CHESTPLATE, 16);
            typeIntegerEnumMap.put(ArmorItem.Type.HELMET, 11);
        });
        private final String name;
        private final int durabilityMultiplier;
        private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
        private final int enchantmentValue;
        private final SoundEvent sound;
        private final float toughness;
        private final float knockbackResistance;
        /**
         * Kept as a supplier so ModItems is only read when the ingredient is requested, not while
         * the enum initializes.
         */
        private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionTypeMap, int enchantmentValue, SoundEvent soundEvent, float toughness, float knockbackRes, Supplier<Ingredient> repairMaterial) {
            this.name = name;
            this.durabilityMultiplier = durabilityMultiplier;
            this.protectionFunctionForType = protectionTypeMap;
            this.enchantmentValue = enchantmentValue;
            this.sound = soundEvent;
            this.toughness = toughness;
            this.knockbackResistance = knockbackRes;
            this.repairIngredient = repairMaterial;
    }

    /**
     * Every ArmorItem.Type passed in must have an entry in the base table. A missing entry would
     * unbox null and throw.
     */
    public int m_266425_(ArmorItem.Type type) {
            return HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type type) {
            return this.protectionFunctionForType.get(type);
    }

    public int m_6646_() {
            return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
            return this.sound;
    }

    /**
     * Invokes the stored supplier on every call rather than caching its result.
     */
    public Ingredient m_6230_() {
            return this.repairIngredient.get();
    }

    public String m_6082_() {
            return "daleks_and_cybermen:"+ this.name;
    }

    public float m_6651_() {
            return this.toughness;
    }

    public float m_6649_() {
            return this.knockbackResistance;
    }

    public String getSerializedName() {
            return "daleks_and_cybermen:"+ this.name;
    }
}
