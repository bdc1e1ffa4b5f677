/*
 * Writes blockstate files, block models and item models for the mod's blocks during Forge data
 * generation. registerStatesAndModels first gives each block a state and model through the
 * inherited builders or the private leaves and sapling helpers, then adds item models. blockItem
 * builds no model of its own; it points the item at block/<registry path>, so a block model of
 * exactly that name must be written in the same run. Leaves and planks get their item models
 * together with the block through simpleBlockWithItem.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id passed here is the namespace that modLoc and blockTexture resolve against.
        super(output, "daleks_and_cybermen", exFileHelper);
    }


    @Override
    protected void registerStatesAndModels() {
        // logBlock puts the block's own texture on the sides and that path plus _top on the ends.
        // Each cast throws ClassCastException if the registered block is not that block class.
        logBlock(((RotatedPillarBlock) ModBlocks.CADON_LOG.get()));
        // Wood passes the log's side texture as both side and end, so every face shows it.
        axisBlock(((RotatedPillarBlock) ModBlocks.CADON_WOOD.get()),blockTexture(ModBlocks.CADON_LOG.get()),
                blockTexture(ModBlocks.CADON_LOG.get()));
        // The stripped log's end texture is named explicitly rather than derived from the block.
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_CADON_LOG.get()),blockTexture(ModBlocks.STRIPPED_CADON_LOG.get()),
                new ResourceLocation("daleks_and_cybermen","block/stripped_cadon_log_top"));
        axisBlock(((RotatedPillarBlock) ModBlocks.STRIPPED_CADON_WOOD.get()),blockTexture(ModBlocks.STRIPPED_CADON_LOG.get()),
                blockTexture(ModBlocks.STRIPPED_CADON_LOG.get()));
        simpleBlock(ModBlocks.DALEKANIUM_ORE.get());
        simpleBlock(ModBlocks.DALEKANIUM_DEEPSLATE_ORE.get());


        simpleBlock(ModBlocks.CAVE_GAME_STONE.get());
        blockItem(ModBlocks.CAVE_GAME_STONE);

        simpleBlock(ModBlocks.GRAVITATION_GENERATOR.get());
        blockItem(ModBlocks.GRAVITATION_GENERATOR);

        simpleBlock(ModBlocks.SMALL_SHIP_ENGINE.get());
        blockItem(ModBlocks.SMALL_SHIP_ENGINE);

        simpleBlock(ModBlocks.DALEK_SHIP_ENGINE.get());
        blockItem(ModBlocks.DALEK_SHIP_ENGINE);

        simpleBlock(ModBlocks.CAVE_GAME_GRASS.get());
        blockItem(ModBlocks.CAVE_GAME_GRASS);

        blockItem(ModBlocks.DALEKANIUM_ORE);
        blockItem(ModBlocks.DALEKANIUM_DEEPSLATE_ORE);

        blockItem(ModBlocks.CADON_LOG);
        blockItem(ModBlocks.CADON_WOOD);
        blockItem(ModBlocks.STRIPPED_CADON_LOG);
        blockItem(ModBlocks.STRIPPED_CADON_WOOD);

        blockWithItem(ModBlocks.CADON_PLANKS);


        simpleBlock(ModBlocks.TUNGSTEN.get());
        simpleBlock(ModBlocks.TUNGSTEN_PLATE.get());

        blockItem(ModBlocks.TUNGSTEN);

        simpleBlock(ModBlocks.VORTEX_ENGINE.get());
        blockItem(ModBlocks.VORTEX_ENGINE);

        blockItem(ModBlocks.TUNGSTEN_PLATE);

        simpleBlock(ModBlocks.TUNGSTEN_GRATE.get());
        blockItem(ModBlocks.TUNGSTEN_GRATE);


        // Stair models are named after the stairs block, which lets blockItem below point at
        // block/tungsten_plate_stairs.
        stairsBlock(((StairBlock) ModBlocks.TUNGSTEN_PLATE_STAIRS.get()),blockTexture(ModBlocks.TUNGSTEN_PLATE.get()));

        // The second argument is the double-slab model, not a texture: block/tungsten_plate
        // resolves to the cube model written for TUNGSTEN_PLATE above. The third argument gives
        // the slab texture.
        slabBlock(((SlabBlock) ModBlocks.TUNGSTEN_PLATE_SLABS.get()), blockTexture(ModBlocks.TUNGSTEN_PLATE.get()),
                blockTexture(ModBlocks.TUNGSTEN_PLATE.get()));


        // No blockItem follows here because leavesBlock already writes the item model.
        leavesBlock(ModBlocks.CADON_LEAVES);

        blockItem(ModBlocks.TUNGSTEN_PLATE_SLABS);
        blockItem(ModBlocks.TUNGSTEN_PLATE_STAIRS);


        saplingBlock(ModBlocks.CADON_SAPLING);

        simpleBlock(ModBlocks.FORCE_FIELD.get());
        simpleBlock(ModBlocks.FORCE_FIELD_2.get());
        simpleBlock(ModBlocks.FORCE_FIELD_3.get());
        simpleBlock(ModBlocks.FORCE_FIELD_GENERATOR.get());
        blockItem(ModBlocks.FORCE_FIELD_GENERATOR);


        simpleBlock(ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get());
        blockItem(ModBlocks.CYBERMAN_VILLAGER_TELEPORTER);

        simpleBlock(ModBlocks.ULTIMATE_SPONGE.get());
        blockItem(ModBlocks.ULTIMATE_SPONGE);

        simpleBlock(ModBlocks.PRISONER_TELEPORTER.get());
        blockItem(ModBlocks.PRISONER_TELEPORTER);



        simpleBlock(ModBlocks.MAUVE_IRON_BLOCK.get());
        blockItem(ModBlocks.MAUVE_IRON_BLOCK);

        simpleBlock(ModBlocks.DALEKIUM_BLOCK.get());
        blockItem(ModBlocks.DALEKIUM_BLOCK);


        // These models are not generated here, and UncheckedModelFile skips any existence check,
        // so block/blueprint and the other two must be supplied as resource files. Each state is
        // the model rotated by the block's horizontal facing.
        horizontalBlock(ModBlocks.BLUEPRINT.get(), new ModelFile.UncheckedModelFile(modLoc("block/blueprint")));
        horizontalBlock(ModBlocks.FOOD_MACHINE.get(), new ModelFile.UncheckedModelFile(modLoc("block/food_machine")));
        horizontalBlock(ModBlocks.BLUEPRINT_UPLOADER.get(), new ModelFile.UncheckedModelFile(modLoc("block/blueprint_uploader")));
    }



    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        // Uses a cross model with cutout rendering so transparent texture pixels stay see-through;
        // only the state and block model are written, with no item model.
        simpleBlock(blockRegistryObject.get(), models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ResourceLocation texture)
    {
        // The sign model is named after the standing sign and is shared with the wall sign through
        // the overload below.
        ModelFile sign = models().sign(name(signBlock), texture);
        hangingSignBlock(signBlock, wallSignBlock, sign);
    }

    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ModelFile sign)
    {
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }

    /**
     * Derives the model name from the block's registry key, as the other helpers do inline.
     */
    private String name(Block block)
    {
        return key(block).m_135815_();
    }

    private ResourceLocation key(Block block)
    {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private void leavesBlock(RegistryObject<Block> blockRegistryObject) {
        // Parent minecraft:block/leaves takes the block texture in its all slot, and cutout keeps
        // gaps transparent.
        simpleBlockWithItem(blockRegistryObject.get(), models().singleTexture(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                new ResourceLocation("minecraft:block/leaves"), "all", blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }


    // Item model that points at the already generated block model
    private void blockItem(RegistryObject<Block> blockRegistryObject) {
        // The namespace is fixed to this mod. Because UncheckedModelFile is never checked, calling
        // this for a block with no block model still succeeds during generation.
        simpleBlockItem(blockRegistryObject.get(), new ModelFile.UncheckedModelFile("daleks_and_cybermen:block/"
                + ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_()));
    }
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        // cubeAll puts the block's texture on all six faces, and the item reuses that model.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
