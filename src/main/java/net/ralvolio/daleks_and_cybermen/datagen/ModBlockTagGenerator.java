/*
 * Adds the mod's blocks to vanilla block tags during data generation. m_6577_ fills each tag
 * through a chained builder, and one block can sit in several tags.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // existingFileHelper may be null, as the annotation allows, and is passed straight
        // through.
        super(output, lookupProvider, "daleks_and_cybermen", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {


        // CAVE_GAME_STONE and DALEKIUM_BLOCK appear both here and in the next tag, since each
        // chain only adds entries to its own tag.
        this.m_206424_(BlockTags.f_144286_)
                .m_255245_(ModBlocks.CAVE_GAME_STONE.get())
                .m_255245_(ModBlocks.DALEKIUM_BLOCK.get());

        this.m_206424_(BlockTags.f_144282_)
                .m_255245_(ModBlocks.MAUVE_IRON_BLOCK.get())
                .m_255245_(ModBlocks.CAVE_GAME_STONE.get())
                .m_255245_(ModBlocks.DALEKIUM_BLOCK.get())
                .m_255245_(ModBlocks.BLUEPRINT_UPLOADER.get())
                .m_255245_(ModBlocks.DALEKANIUM_ORE.get())
                .m_255245_(ModBlocks.DALEKANIUM_DEEPSLATE_ORE.get());


        // All four log and wood variants, stripped or not, share this one tag.
        this.m_206424_(BlockTags.f_13105_)
                        .m_255245_(ModBlocks.CADON_LOG.get())
                        .m_255245_(ModBlocks.CADON_WOOD.get())
                        .m_255245_(ModBlocks.STRIPPED_CADON_LOG.get())
                        .m_255245_(ModBlocks.STRIPPED_CADON_WOOD.get());

        this.m_206424_(BlockTags.f_144283_)
                .m_255245_(ModBlocks.CAVE_GAME_GRASS.get());


        // Planks go into a separate tag from the log family above.
        this.m_206424_(BlockTags.f_13090_)
                .m_255245_(ModBlocks.CADON_PLANKS.get());

    }
}
