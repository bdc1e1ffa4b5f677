package net.ralvolio.daleks_and_cybermen.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

public class ModCreativeModTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MOD_TABS =
            DeferredRegister.create (Registries.f_279569_,"daleks_and_cybermen");

    public static final RegistryObject<CreativeModeTab> DALEKS_AND_CYBERMEN_TAB = CREATIVE_MOD_TABS.register("daleks_and_cybermen",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack((ItemLike) ModItems.CYBERMAN_MASK.get()))
                    .m_257941_(Component.m_237115_("creative_tab.daleks_and_cybermen_tab"))
                    .m_257501_((itemDisplayParameters, output) -> {
                        output.m_246326_((ItemLike) ModItems.CYBER_IRON.get());
                        output.m_246326_((ItemLike) ModItems.CYBERMAN_MASK.get());
                        output.m_246326_((ItemLike) ModBlocks.FORCE_FIELD_GENERATOR.get());
                        output.m_246326_((ItemLike) ModBlocks.CADON_LEAVES.get());
                        output.m_246326_((ItemLike) ModBlocks.CADON_LOG.get());
                        output.m_246326_((ItemLike) ModBlocks.CADON_PLANKS.get());
                        output.m_246326_((ItemLike) ModBlocks.CADON_WOOD.get());
                        output.m_246326_((ItemLike) ModBlocks.CADON_LEAVES.get());
                        output.m_246326_((ItemLike) ModBlocks.CADON_SAPLING.get());
                        output.m_246326_((ItemLike) ModBlocks.CYBERMAN_VILLAGER_TELEPORTER.get());
                        output.m_246326_((ItemLike) ModBlocks.PRISONER_TELEPORTER.get());
                        output.m_246326_((ItemLike) ModItems.DALEKANIUM.get());
                        output.m_246326_((ItemLike) ModItems.DALEKANIUM_RADIATION_HELMET.get());
                        output.m_246326_((ItemLike) ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get());
                        output.m_246326_((ItemLike) ModItems.SONIC_SCREWDRIVER_THIRD_DOCTOR.get());
                        output.m_246326_((ItemLike) ModBlocks.PRISONER_TELEPORTER.get());
                        output.m_246326_((ItemLike) ModBlocks.MAUVE_IRON_BLOCK.get());
                        output.m_246326_((ItemLike) ModBlocks.DALEKIUM_BLOCK.get());
                        output.m_246326_((ItemLike) ModBlocks.SMALL_SHIP_ENGINE.get());
                        output.m_246326_((ItemLike) ModBlocks.DALEK_SHIP_ENGINE.get());
                        output.m_246326_((ItemLike) ModBlocks.GRAVITATION_GENERATOR.get());
                        output.m_246326_((ItemLike) ModBlocks.VORTEX_ENGINE.get());
                        output.m_246326_((ItemLike) ModBlocks.BLUEPRINT.get());
                        output.m_246326_((ItemLike) ModBlocks.BLUEPRINT_UPLOADER.get());
                        output.m_246326_((ItemLike) ModBlocks.FOOD_MACHINE.get());
                        output.m_246326_((ItemLike) ModBlocks.CAVE_GAME_GRASS.get());
                        output.m_246326_((ItemLike) ModBlocks.CAVE_GAME_STONE.get());
                        output.m_246326_((ItemLike) ModBlocks.ULTIMATE_SPONGE.get());
                        output.m_246326_((ItemLike) ModBlocks.TUNGSTEN.get());
                        output.m_246326_((ItemLike) ModBlocks.TUNGSTEN_PLATE.get());
                        output.m_246326_((ItemLike) ModBlocks.TUNGSTEN_GRATE.get());
                        output.m_246326_((ItemLike) ModBlocks.TUNGSTEN_PLATE_STAIRS.get());
                        output.m_246326_((ItemLike) ModBlocks.TUNGSTEN_PLATE_SLABS.get());
                        output.m_246326_((ItemLike) ModItems.CYBERMAN_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.CLASSIC_WATER_BUCKET.get());
                        output.m_246326_((ItemLike) ModItems.DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.TIME_WAR_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.BLACK_DALEK_LEADER_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.TIME_WAR_EMPERORS_GAURD_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.SPECIAL_WEAPONS_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.EXXILION_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.INVASION_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.DALEK_ZEG_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.MASTERMIND_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.INVASION_PILOT_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.INVASION_SUPREME_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.BOMBARDER_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.IMPERIAL_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.MOVIE_DALEK_RED_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.MOVIE_DALEK_BLUE_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.MOVIE_DALEK_BLACK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.EMPTY_DALEK_SHELL_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.DAVROS_CHAIR_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.DAVROS_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.TIME_WAR_DALEK_EMPEROR_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.GOLDEN_DALEK_EMPEROR_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.CHASE_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.DEAD_PLANET_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.RENEGADE_DALEK_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.SLITHEEN_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.HAND_MINE_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.MASKED_VILLAGER_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.HUMAN_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.SPACE_VILLAGER_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.CYBER_VILLAGER_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.THAL_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.THAL_SCIENTIST_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.THAL_GUARD_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.LIVING_ARMOUR_STAND_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.OOD_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.REMOTE_CONTROL_SPIDER.get());
                        output.m_246326_((ItemLike) ModItems.REMOTE_CONTROL.get());
                        output.m_246326_((ItemLike) ModItems.KALED_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.ZYGON_SPAWN_EGG.get());
                        output.m_246326_((ItemLike) ModItems.VASHTA_NERADA_SPAWN_EGG.get());
                    }).m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MOD_TABS.register(eventBus);
    }
}
