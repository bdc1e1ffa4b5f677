// Stand-in for Minecraft 1.20.1 with Forge 47 (FluidTagsProvider: fluid tags).
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public abstract class FluidTagsProvider extends IntrinsicHolderTagsProvider<Fluid> {
    public FluidTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                             @Nullable ExistingFileHelper existingFileHelper) {
        super(output, Registries.FLUID, lookupProvider,
                fluid -> ResourceKey.m_135785_(Registries.FLUID, ForgeRegistries.FLUIDS.getKey(fluid)), modId, existingFileHelper);
    }
}
