// Stand-in for Forge 47 (the registries Forge keeps).
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.fluids.FluidType;

public class ForgeRegistries {
    public static final IForgeRegistry<FluidType> FLUID_TYPES = ForgeRegistry.of(Keys.FLUID_TYPES);
    /**
     * ForgeRegistry.of makes each of these a separate map here, whereas in Forge these are the
     * game's own registries and also hold its built-in entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(Registries.BLOCK);
    public static final IForgeRegistry<Fluid> FLUIDS = ForgeRegistry.of(Registries.FLUID);
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(Registries.ITEM);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = ForgeRegistry.of(Registries.MOB_EFFECT);
    public static final IForgeRegistry<Potion> POTIONS = ForgeRegistry.of(Registries.POTION);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(Registries.ENTITY_TYPE);
    public static final IForgeRegistry<PaintingVariant> PAINTING_VARIANTS = ForgeRegistry.of(Registries.PAINTING_VARIANT);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = ForgeRegistry.of(Keys.ENCHANTMENTS);
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = ForgeRegistry.of(Keys.RECIPE_SERIALIZERS);

    public static class Keys {
        public static final ResourceKey<Registry<Enchantment>> ENCHANTMENTS = ResourceKey.m_135788_(new ResourceLocation("enchantment"));
        public static final ResourceKey<Registry<RecipeSerializer<?>>> RECIPE_SERIALIZERS = ResourceKey.m_135788_(new ResourceLocation("recipe_serializer"));
        public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
}
