/*
 * Supplies the mod's built-in world generation entries to Forge's datapack entries provider. A
 * single static registry set builder pairs each registry key with a bootstrap method from the
 * mod's dimension, feature, biome-modifier and biome classes. The constructor hands that builder,
 * the pack output and the pending registry lookup to the superclass.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralvolio.daleks_and_cybermen.worldgen.ModBiomeModifiers;
import net.ralvolio.daleks_and_cybermen.worldgen.ModConfiguredFeatures;
import net.ralvolio.daleks_and_cybermen.worldgen.ModPlacedFeatures;
import net.ralvolio.daleks_and_cybermen.worldgen.biome.ModBiomes;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Shared by every instance. ModDimensions contributes two bootstraps, bootstrapType first and
     * bootstrapStem last, with the four other registries registered between them.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256787_, ModDimensions::bootstrapType)
            .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap)
            .m_254916_(Registries.f_256952_, ModBiomes::boostrap)
            .m_254916_(Registries.f_256862_, ModDimensions::bootstrapStem);
    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The set holds the one namespace whose entries this provider writes.
        super(output, registries, BUILDER, Set.of("daleks_and_cybermen"));
    }
}
