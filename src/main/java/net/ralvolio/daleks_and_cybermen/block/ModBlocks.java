/*
 * Declares the mod's blocks as static RegistryObject entries on one DeferredRegister under the
 * "daleks_and_cybermen" namespace. Each block is built lazily from a supplier, so no block object
 * exists until the registry fires. Most entries go through registerBlock, which also queues a
 * same-named BlockItem on ModItems.ITEMS. Four entries get no item: the classic water block,
 * registered straight on BLOCKS, and the three force fields, registered through
 * registerBlockWithoutItem. None of the suppliers run until register has been called with the mod
 * event bus.
 */
package net.ralvolio.daleks_and_cybermen.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.block.custom.BlueprintBlock;
import net.ralvolio.daleks_and_cybermen.block.custom.BlueprintUploader;
import net.ralvolio.daleks_and_cybermen.block.custom.CyberTransformer;
import net.ralvolio.daleks_and_cybermen.block.custom.FoodMachine;
import net.ralvolio.daleks_and_cybermen.block.custom.ForceFieldGenerator;
import net.ralvolio.daleks_and_cybermen.block.custom.ForceFields;
import net.ralvolio.daleks_and_cybermen.block.custom.GravitationGeneratorBlock;
import net.ralvolio.daleks_and_cybermen.block.custom.ModFlammableRotatedPillarBlock;
import net.ralvolio.daleks_and_cybermen.block.custom.PrisonersSpawner;
import net.ralvolio.daleks_and_cybermen.block.custom.ShipEngineBlock;
import net.ralvolio.daleks_and_cybermen.block.custom.UltimateSponge;
import net.ralvolio.daleks_and_cybermen.block.custom.VortexEngine;
import net.ralvolio.daleks_and_cybermen.fluids.ModFluids;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import net.ralvolio.daleks_and_cybermen.worldgen.tree.CadonTreeGrower;

public class ModBlocks {
    /**
     * Shared registrar for every entry below. Its string becomes the namespace of each registry
     * name, so "cadon_log" is registered as daleks_and_cybermen:cadon_log.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "daleks_and_cybermen");

    /**
     * Registered on BLOCKS directly rather than through registerBlock, so no item is queued for
     * it. The liquid block is bound to ModFluids.CLASSIC_SOURCE_WATER, which has to be registered
     * under the same event bus for this to resolve.
     */
    public static final RegistryObject<LiquidBlock> CLASSIC_WATER_BLOCK = BLOCKS.register("classic_water_block", () ->
            new LiquidBlock(ModFluids.CLASSIC_SOURCE_WATER,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_49990_).m_222994_()));

    public static final RegistryObject<Block> GRAVITATION_GENERATOR = registerBlock("gravitation_generator",
            () -> new GravitationGeneratorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));

    public static final RegistryObject<Block> VORTEX_ENGINE = registerBlock("vortex_engine",
            () -> new VortexEngine(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    /**
     * The two engines share ShipEngineBlock and differ only in the integer handed to its
     * constructor: 5 for the small engine and 10 for the Dalek ship engine.
     */
    public static final RegistryObject<Block> SMALL_SHIP_ENGINE = registerBlock("small_ship_engine",
            () -> new ShipEngineBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_) , 5));
    public static final RegistryObject<Block> DALEK_SHIP_ENGINE = registerBlock("dalek_ship_engine",
            () -> new ShipEngineBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_) , 10));




    /**
     * Plain Block instances with no custom behaviour; everything about them comes from the Blocks
     * field passed to m_60926_.
     */
    public static final RegistryObject<Block> DALEKANIUM_ORE = registerBlock("dalekanium_ore",
                    () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> CAVE_GAME_STONE = registerBlock("cave_game_stone",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> CAVE_GAME_GRASS = registerBlock("cave_game_grass",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50440_)));
    public static final RegistryObject<Block> DALEKANIUM_DEEPSLATE_ORE = registerBlock("dalekanium_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152550_)));




    /**
     * All four cadon log and wood variants use ModFlammableRotatedPillarBlock with m_60978_(3f).
     * The stripped forms are separate blocks with their own registry names, not states of the
     * unstripped ones.
     */
    public static final RegistryObject<Block> CADON_LOG = registerBlock("cadon_log",
                 () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_49999_).m_60978_(3f)));
    public static final RegistryObject<Block> CADON_WOOD = registerBlock("cadon_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60978_(3f)));
    public static final RegistryObject<Block> STRIPPED_CADON_LOG = registerBlock("stripped_cadon_log",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50010_).m_60978_(3f)));
    public static final RegistryObject<Block> STRIPPED_CADON_WOOD = registerBlock("stripped_cadon_wood",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50044_).m_60978_(3f)));
    /**
     * BlueprintUploader compares the block above it against this entry's class to decide which
     * code to store.
     */
    public static final RegistryObject<Block> BLUEPRINT = registerBlock("blueprint",
                  () -> new BlueprintBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));
    /**
     * The lambda given to m_60953_ ignores its state argument and returns 15, so the value is the
     * same for every state of this block.
     */
    public static final RegistryObject<Block> FOOD_MACHINE = registerBlock("food_machine",
            () -> new FoodMachine(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60955_().m_60953_(state -> {return 15;})));
    public static final RegistryObject<Block> BLUEPRINT_UPLOADER = registerBlock("blueprint_uploader",
            () -> new BlueprintUploader(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_()));
    /**
     * The registry name says teleporter, but the block is a CyberTransformer, which pulls in a
     * nearby villager and converts it in stages.
     */
    public static final RegistryObject<Block> CYBERMAN_VILLAGER_TELEPORTER = registerBlock("cyberman_villager_teleporter",
            () -> new CyberTransformer(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(3f)));
    public static final RegistryObject<Block> ULTIMATE_SPONGE = registerBlock("ultimate_sponge",
            () -> new UltimateSponge(BlockBehaviour.Properties.m_60926_(Blocks.f_50056_)));

    public static final RegistryObject<Block> MAUVE_IRON_BLOCK = registerBlock("mauve_iron_block",
                  () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> DALEKIUM_BLOCK = registerBlock("dalekium_block",
            () -> new ModFlammableRotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> PRISONER_TELEPORTER = registerBlock("prisoner_teleporter",
            () -> new PrisonersSpawner(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(3f)));
    /**
     * Anonymous Block subclass whose overrides report the planks as flammable from every
     * direction, with flammability 20 and fire spread speed 5.
     */
    public static final RegistryObject<Block> CADON_PLANKS = registerBlock("cadon_planks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)){
                @Override
                public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
                    return true;
                }
                @Override
                public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
                    return 20;
                }
                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
                    return 5;
                }
            });

    public static final RegistryObject<Block> TUNGSTEN = registerBlock("tungsten",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> TUNGSTEN_PLATE = registerBlock("tungsten_plate",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)));
    public static final RegistryObject<Block> TUNGSTEN_GRATE = registerBlock("tungsten_grate",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_()));
    /**
     * The stairs get a supplier of TUNGSTEN_PLATE's m_49966_ state rather than the state itself.
     * The plate block is therefore only looked up when the supplier is called, after registration
     * has filled TUNGSTEN_PLATE, not while this static field is being initialised.
     */
    public static final RegistryObject<Block> TUNGSTEN_PLATE_STAIRS = registerBlock("tungsten_plate_stairs",
            () -> new StairBlock(() -> TUNGSTEN_PLATE.get().m_49966_(),BlockBehaviour.Properties.m_60926_(Blocks.f_50638_).m_60955_()));
    public static final RegistryObject<Block> TUNGSTEN_PLATE_SLABS = registerBlock("tungsten_plate_slabs",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50651_).m_60955_()));
    /**
     * The three force-field variants share the ForceFields class and Blocks.f_50080_ properties
     * and differ only in registry name; registerBlockWithoutItem gives none of them an inventory
     * item.
     */
    public static final RegistryObject<Block> FORCE_FIELD = registerBlockWithoutItem("force_field",
            () -> new ForceFields(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60955_()));
    public static final RegistryObject<Block> FORCE_FIELD_2 = registerBlockWithoutItem("force_field_2",
            () -> new ForceFields(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60955_()));
    public static final RegistryObject<Block> FORCE_FIELD_3 = registerBlockWithoutItem("force_field_3",
            () -> new ForceFields(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_).m_60955_()));
    public static final RegistryObject<Block> FORCE_FIELD_GENERATOR = registerBlock("force_field_generator",
            () -> new ForceFieldGenerator(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_( 3f)));


    /**
     * The same flammability hooks as the planks, but with higher numbers: flammability 60 and
     * spread speed 30, against 20 and 5 for the planks.
     */
    public static final RegistryObject<Block> CADON_LEAVES = registerBlock("cadon_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)){
                @Override
                public boolean isFlammable(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
                    return true;
                }
                @Override
                public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
                    return 60;
                }
                @Override
                public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
                    return 30;
                }
            });
    /**
     * Each time the supplier runs, it creates a new CadonTreeGrower to drive the sapling's growth.
     */
    public static final RegistryObject<Block> CADON_SAPLING = registerBlock("cadon_sapling",
            () -> new SaplingBlock(new CadonTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    /**
     * Registers only the block and queues no BlockItem.
     */
    private static <T extends Block> RegistryObject<T> registerBlockWithoutItem(String name, Supplier<T> block){
        return BLOCKS.register(name, block);
    }
    /**
     * Registers the block and then queues a same-named item through registerBlockItem. The
     * RegistryObject returned is the block's, and the item's RegistryObject is discarded.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block){
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }
    private static <T extends Block>RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block){
        if(block == FORCE_FIELD || block == FORCE_FIELD_2 || block == FORCE_FIELD_3)
            return null;
        // The item supplier calls block.get() only when the item is built, which relies on Forge
        // firing block registration before item registration.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Hands the deferred register to the event bus; without this call none of the block suppliers
     * above are ever run.
     */
    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }


}
