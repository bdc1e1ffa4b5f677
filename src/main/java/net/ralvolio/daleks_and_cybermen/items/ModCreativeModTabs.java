/*
 * Registers one creative-mode tab through a deferred register and fills it with the mod's items
 * and blocks. The builder chain takes a supplier for its display stack, a text component and a
 * lambda that passes each entry to output in turn, then builds the tab. Every RegistryObject
 * lookup sits inside a lambda, so it runs when the tab or its contents are needed rather than
 * while this class initializes. This lets the class refer to ModItems and ModBlocks entries that
 * are registered elsewhere. The tab only exists after register has been called with the event bus.
 */
package net.ralvolio.daleks_and_cybermen.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

public class ModCreativeModTabs {
    /**
     * Registries.f_279569_ selects the registry this DeferredRegister feeds. Entries are
     * namespaced under daleks_and_cybermen.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MOD_TABS =
            DeferredRegister.create (Registries.f_279569_,"daleks_and_cybermen");

    /**
     * The tab's registry name is daleks_and_cybermen, and the outer supplier builds the tab only
     * when registration runs. The inner supplier makes a new ItemStack of CYBERMAN_MASK each time
     * it is called, so the mask item must be registered by then.
     */
    public static final RegistryObject<CreativeModeTab> DALEKS_AND_CYBERMEN_TAB = CREATIVE_MOD_TABS.register("daleks_and_cybermen",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.CYBERMAN_MASK.get()))
                    .m_257941_(Component.m_237115_("creative_tab.daleks_and_cybermen_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Entries appear in the tab in the order they are accepted here, so moving
                        // a line moves that entry. Each get() needs its item or block to be
                        // registered before the tab contents are built.
                        output.m_246326_(ModItems.CYBER_IRON.get());
                        output.m_246326_(ModItems.CYBERMAN_MASK.get());
                        // Block entries are passed as the ModBlocks objects themselves and are
                        // mixed freely with ModItems entries.
                        output.m_246326_(ModBlocks.FORCE_FIELD_GENERATOR.get());
                        output.m_246326_(ModBlocks.CADON_LEAVES.get());
                        output.m_246326_(ModBlocks.CADON_LOG.get());
                        output.m_246326_(ModBlocks.CADON_PLANKS.get());
                        output.m_246326_(ModBlocks.CADON_WOOD.get());
                        output.m_246326_(ModBlocks.CADON_LEAVES.get());
                        output.m_246326_(ModBlocks.CADON_SAPLING.get());
                        output.m_246326_(ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get());
                        output.m_246326_(ModBlocks.PRISONER_TELEPORTER.get());
                        // The list returns to ModItems here for the Dalekanium material, helmet
                        // and screwdrivers before switching back to blocks.
                        output.m_246326_(ModItems.DALEKANIUM.get());
                        output.m_246326_(ModItems.DALEKANIUM_RADIATION_HELMET.get());
                        output.m_246326_(ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get());
                        output.m_246326_(ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get());
                        output.m_246326_(ModBlocks.PRISONER_TELEPORTER.get());
                        output.m_246326_(ModBlocks.MAUVE_IRON_BLOCK.get());
                        output.m_246326_(ModBlocks.DALEKIUM_BLOCK.get());
                        output.m_246326_(ModBlocks.SMALL_SHIP_ENGINE.get());
                        output.m_246326_(ModBlocks.DALEK_SHIP_ENGINE.get());
                        output.m_246326_(ModBlocks.GRAVITATION_GENERATOR.get());
                        output.m_246326_(ModBlocks.VORTEX_ENGINE.get());
                        output.m_246326_(ModBlocks.BLUEPRINT.get());
                        output.m_246326_(ModBlocks.BLUEPRINT_UPLOADER.get());
                        output.m_246326_(ModBlocks.FOOD_MACHINE.get());
                        output.m_246326_(ModBlocks.CAVE_GAME_GRASS.get());
                        output.m_246326_(ModBlocks.CAVE_GAME_STONE.get());
                        output.m_246326_(ModBlocks.ULTIMATE_SPONGE.get());
                        output.m_246326_(ModBlocks.TUNGSTEN.get());
                        output.m_246326_(ModBlocks.TUNGSTEN_PLATE.get());
                        output.m_246326_(ModBlocks.TUNGSTEN_GRATE.get());
                        output.m_246326_(ModBlocks.TUNGSTEN_PLATE_STAIRS.get());
                        output.m_246326_(ModBlocks.TUNGSTEN_PLATE_SLABS.get());
                        // The spawn-egg section starts here and runs to the end of the tab, all of
                        // it taken from ModItems.
                        output.m_246326_(ModItems.CYBERMAN_SPAWN_EGG.get());
                        // This is the same bucket item that the classic water fluid's properties
                        // name in ModFluids.
                        output.m_246326_(ModItems.CLASSIC_WATER_BUCKET.get());
                        output.m_246326_(ModItems.DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.TIME_WAR_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.BLACK_DALEK_LEADER_SPAWN_EGG.get());
                        output.m_246326_(ModItems.TIME_WAR_EMPERORS_GAURD_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.SPECIAL_WEAPONS_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.EXXILION_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.INVASION_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DALEK_ZEG_SPAWN_EGG.get());
                        output.m_246326_(ModItems.MASTERMIND_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.INVASION_PILOT_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.INVASION_SUPREME_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.BOMBARDER_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.IMPERIAL_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.MOVIE_DALEK_RED_SPAWN_EGG.get());
                        output.m_246326_(ModItems.MOVIE_DALEK_BLUE_SPAWN_EGG.get());
                        output.m_246326_(ModItems.MOVIE_DALEK_BLACK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.EMPTY_DALEK_SHELL_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DAVROS_CHAIR_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DAVROS_SPAWN_EGG.get());
                        output.m_246326_(ModItems.TIME_WAR_DALEK_EMPEROR_SPAWN_EGG.get());
                        output.m_246326_(ModItems.GOLDEN_DALEK_EMPEROR_SPAWN_EGG.get());
                        output.m_246326_(ModItems.CHASE_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.DEAD_PLANET_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.RENEGADE_DALEK_SPAWN_EGG.get());
                        output.m_246326_(ModItems.SLITHEEN_SPAWN_EGG.get());
                        output.m_246326_(ModItems.HAND_MINE_SPAWN_EGG.get());
                        output.m_246326_(ModItems.MASKED_VILLAGER_SPAWN_EGG.get());
                        output.m_246326_(ModItems.HUMAN_SPAWN_EGG.get());
                        output.m_246326_(ModItems.SPACE_VILLAGER_SPAWN_EGG.get());
                        output.m_246326_(ModItems.CYBER_VILLAGER_SPAWN_EGG.get());
                        output.m_246326_(ModItems.THAL_SPAWN_EGG.get());
                        output.m_246326_(ModItems.THAL_SCIENTIST_SPAWN_EGG.get());
                        output.m_246326_(ModItems.THAL_GUARD_SPAWN_EGG.get());
                        output.m_246326_(ModItems.LIVING_ARMOUR_STAND_SPAWN_EGG.get());
                        output.m_246326_(ModItems.OOD_SPAWN_EGG.get());
                        // These two remote-control entries sit between the spawn eggs, so they
                        // appear in that part of the tab.
                        output.m_246326_(ModItems.REMOTE_CONTROL_SPIDER.get());
                        output.m_246326_(ModItems.REMOTE_CONTROL.get());
                        output.m_246326_(ModItems.KALED_SPAWN_EGG.get());
                        output.m_246326_(ModItems.ZYGON_SPAWN_EGG.get());
                        // This is the last entry, so anything added below it appears at the end of
                        // the tab.
                        output.m_246326_(ModItems.VASHTA_NERADA_SPAWN_EGG.get());
                    }).m_257652_());

    /**
     * Attaches the deferred register to the given bus. Until this runs, DALEKS_AND_CYBERMEN_TAB
     * holds no tab.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MOD_TABS.register(eventBus);
    }
}
