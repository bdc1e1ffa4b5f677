/*
 * Puts both the source and flowing forms of the classic water fluid into one vanilla fluid tag
 * during data generation.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.ralvolio.daleks_and_cybermen.fluids.ModFluids;

public class ModFluidTagsProvider extends FluidTagsProvider {
    public ModFluidTagsProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> future, ExistingFileHelper existingFileHelper) {
        super(packOutput, future, "daleks_and_cybermen", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // A tag lists each fluid separately, so both forms are added; tagging only the source
        // would leave the flowing form out.
        this.m_206424_(FluidTags.f_13131_).m_255245_(ModFluids.CLASSIC_SOURCE_WATER.get())
                .m_255245_(ModFluids.CLASSIC_FLOWING_WATER.get());
    }
}
