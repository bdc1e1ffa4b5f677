/*
 * Declares the mod's items and hands them to Forge for registration under the
 * "daleks_and_cybermen" namespace. Each public field holds a RegistryObject returned by
 * ITEMS.register, which records a name and a supplier but builds nothing yet. The suppliers run
 * only when Forge fires the item registry event, and that event reaches ITEMS only after
 * register(IEventBus) has attached it to the mod event bus. The entries are a fluid bucket, one
 * spawn egg per ModEntities mob type, two helmets backed by ModArmorMaterials, and several plain
 * and custom item classes. Other code reads the items through these fields once registration has
 * run.
 */
package net.ralvolio.daleks_and_cybermen.items;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.fluids.ModFluids;
import net.ralvolio.daleks_and_cybermen.items.custom.Dalekanium;
import net.ralvolio.daleks_and_cybermen.items.custom.PsychicPaper;
import net.ralvolio.daleks_and_cybermen.items.custom.RemoteControlItem;
import net.ralvolio.daleks_and_cybermen.items.custom.RemoteControlSpiderItem;
import net.ralvolio.daleks_and_cybermen.items.custom.SonicScrewdriverItem;

/**
 * Every field is static, so the first access to any of them runs the whole static initializer.
 * That queues every entry below in declaration order.
 */
public class ModItems {
    /**
     * This field must stay first. Java runs static initializers in textual order, so if ITEMS were
     * moved below the entries, each register call would find it null and throw. The namespace
     * string is the first half of every id; for example, the bucket below becomes
     * daleks_and_cybermen:classic_water_bucket.
     */
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "daleks_and_cybermen");

    /**
     * The lambda delays building the bucket until the registry event runs.
     * ModFluids.CLASSIC_SOURCE_WATER is passed as a registry reference rather than a resolved
     * fluid, so the bucket keeps the reference and resolves it later. Registering a name that
     * already exists in ITEMS throws while the class is loading, so each string here must be
     * unique. Each item gets its own fresh Properties object, and the two chained calls on this
     * one are the only non-default property settings in the file.
     */
    public static final RegistryObject<Item> CLASSIC_WATER_BUCKET = ITEMS.register(
        "classic_water_bucket",
        () -> new BucketItem(
            ModFluids.CLASSIC_SOURCE_WATER,
            new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)
        )
    );

    /**
     * ForgeSpawnEggItem takes the entity as a supplier rather than a resolved EntityType. That
     * lets the egg be built even though items and entities register in separate events. The two
     * ints are packed 0xRRGGBB colors; for example, 0x7E9610 splits into red 0x7E=126, green
     * 0x96=150 and blue 0x10=16.
     */
    public static final RegistryObject<Item> CYBERMAN_SPAWN_EGG = ITEMS.register(
        "cyberman_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.CYBERMAN,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    /**
     * Here 0xE37676 gives red 227, green 118 and blue 118, so this is the only egg with a
     * non-grey, non-green background among the Dalek entries.
     */
    public static final RegistryObject<Item> DALEK_SPAWN_EGG = ITEMS.register(
        "dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.DALEK,
            0xE37676, // Background color (red)
            0xFFD700, // Dot color (yellow)
            new Item.Properties()
        )
    );

    /**
     * The Black Dalek Leader, Emperor's Guard and Invasion Supreme eggs repeat this pair, 0x5E5E5E
     * with 0xFFD700. All four therefore render identically and can be told apart only by their
     * names.
     */
    public static final RegistryObject<Item> TIME_WAR_DALEK_SPAWN_EGG = ITEMS.register(
        "time_war_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.TIME_WAR_DALEK,
            0x5E5E5E, // background color
            0xFFD700, // Dot color (yellow)
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> BLACK_DALEK_LEADER_SPAWN_EGG = ITEMS.register(
        "black_dalek_leader_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.BLACK_DALEK_LEADER,
            0x5E5E5E, // background color
            0xFFD700, // Dot color (yellow)
            new Item.Properties()
        )
    );

    /**
     * The field name and the registry string are independent. Only the string becomes the saved
     * item id and the key for the item's model and language entries. Changing the string leaves
     * items with the old id unknown in existing worlds and orphans their assets, while the field
     * can be renamed in code without either effect.
     */
    public static final RegistryObject<Item> TIME_WAR_EMPERORS_GAURD_DALEK_SPAWN_EGG = ITEMS.register(
        "time_war_emperors_guard_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.TIME_WAR_EMPERORS_GUARD_DALEK,
            0x5E5E5E, // background color
            0xFFD700, // Dot color (yellow)
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> SPECIAL_WEAPONS_DALEK_SPAWN_EGG = ITEMS.register(
        "special_weapons_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.SPECIAL_WEAPONS_DALEK,
            0x5E5E5E, // background color
            0x8B0000, // Dot color (dark red)
            new Item.Properties()
        )
    );

    /**
     * Only the Exxilion egg uses the pure green dot 0x00FF00, with red and blue both at zero.
     */
    public static final RegistryObject<Item> EXXILION_DALEK_SPAWN_EGG = ITEMS.register(
        "exxilion_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.EXXILION_DALEK,
            0x5E5E5E, // background color
            0x00FF00, // Dot color (green)
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> INVASION_DALEK_SPAWN_EGG = ITEMS.register(
        "invasion_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.INVASION_DALEK,
            0x5E5E5E, // background color
            0xFF4500, // Dot color (orange red)
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> MASTERMIND_DALEK_SPAWN_EGG = ITEMS.register(
        "mastermind_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.MASTERMIND_DALEK,
            0x5E5E5E, // background color
            0x8A2BE2, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> INVASION_PILOT_DALEK_SPAWN_EGG = ITEMS.register(
        "invasion_pilot_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.INVASION_PILOT_DALEK,
            0x5E5E5E, // background color
            0x7FFF00, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> INVASION_SUPREME_DALEK_SPAWN_EGG = ITEMS.register(
        "invasion_supreme_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.INVASION_SUPREME_DALEK,
            0x5E5E5E, // background color
            0xFFD700, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> BOMBARDER_DALEK_SPAWN_EGG = ITEMS.register(
        "bombarder_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.BOMBARDER_DALEK,
            0x5E5E5E, // background color
            0x4682B4, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> IMPERIAL_DALEK_SPAWN_EGG = ITEMS.register(
        "imperial_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.IMPERIAL_DALEK,
            0x5E5E5E, // background color
            0xFFFF00, // Dot color 
            new Item.Properties()
        )
    );

    /**
     * The three movie Dalek eggs share the grey background and differ only in the dot. It is
     * 0xFF0000 with only red set, 0x0000FF with only blue set, and 0x000000 with every channel at
     * zero.
     */
    public static final RegistryObject<Item> MOVIE_DALEK_RED_SPAWN_EGG = ITEMS.register(
        "movie_dalek_red_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.MOVIE_DALEK_RED,
            0x5E5E5E, // background color
            0xFF0000, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> MOVIE_DALEK_BLUE_SPAWN_EGG = ITEMS.register(
        "movie_dalek_blue_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.MOVIE_DALEK_BLUE,
            0x5E5E5E, // background color
            0x0000FF, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> MOVIE_DALEK_BLACK_SPAWN_EGG = ITEMS.register(
        "movie_dalek_black_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.MOVIE_DALEK_BLACK,
            0x5E5E5E, // background color
            0x000000, // Dot color 
            new Item.Properties()
        )
    );

    /**
     * The Dead Planet Dalek egg repeats this pair, 0x5E5E5E with 0x696969, so the two look the
     * same.
     */
    public static final RegistryObject<Item> EMPTY_DALEK_SHELL_SPAWN_EGG = ITEMS.register(
        "empty_dalek_shell_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.EMPTY_DALEK_SHELL,
            0x5E5E5E, // background color
            0x696969, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> DAVROS_CHAIR_SPAWN_EGG = ITEMS.register(
        "davros_chair_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.DAVROS_CHAIR,
            0x5E5E5E, // background color
            0x8B4513, // Dot color 
            new Item.Properties()
        )
    );

    /**
     * The Special Weapons Dalek egg uses this same 0x5E5E5E and 0x8B0000 pair, so the two eggs are
     * identical in color.
     */
    public static final RegistryObject<Item> DAVROS_SPAWN_EGG = ITEMS.register(
        "davros_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.DAVROS,
            0x5E5E5E, // background color
            0x8B0000, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> TIME_WAR_DALEK_EMPEROR_SPAWN_EGG = ITEMS.register(
        "time_war_dalek_emperor_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.TIME_WAR_DALEK_EMPEROR,
            0x5E5E5E, // background color
            0xFFA500, // Dot color 
            new Item.Properties()
        )
    );

    /**
     * This egg has the same 0x5E5E5E and 0xFFA500 pair as the Time War Dalek Emperor egg above, so
     * only the name separates them.
     */
    public static final RegistryObject<Item> GOLDEN_DALEK_EMPEROR_SPAWN_EGG = ITEMS.register(
        "golden_dalek_emperor_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.GOLDEN_DALEK_EMPEROR,
            0x5E5E5E, // background color
            0xFFA500, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> CHASE_DALEK_SPAWN_EGG = ITEMS.register(
        "chase_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.CHASE_DALEK,
            0x5E5E5E, // background color
            0x2E8B57, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> DEAD_PLANET_DALEK_SPAWN_EGG = ITEMS.register(
        "dead_planet_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.DEAD_PLANET_DALEK,
            0x5E5E5E, // background color
            0x696969, // Dot color 
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> RENEGADE_DALEK_SPAWN_EGG = ITEMS.register(
        "renegade_dalek_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.RENEGADE_DALEK,
            0x5E5E5E, // background color
            0x800000, // Dot color 
            new Item.Properties()
        )
    );

    /**
     * This egg matches the Renegade Dalek egg exactly, with 0x800000 meaning red 128 and no green
     * or blue.
     */
    public static final RegistryObject<Item> DALEK_ZEG_SPAWN_EGG = ITEMS.register(
        "dalek_zeg_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.DALEK_ZEG,
            0x5E5E5E, // background color
            0x800000, // Dot color 
            new Item.Properties()
        )
    );

    /**
     * From here through the Kaled egg, every entry except the hand mine reuses the Cyberman pair
     * 0x7E9610 and 0xC5D1C5. That is twelve eggs with one look.
     */
    public static final RegistryObject<Item> SLITHEEN_SPAWN_EGG = ITEMS.register(
        "slitheen_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.SLITHEEN,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> MASKED_VILLAGER_SPAWN_EGG = ITEMS.register(
        "masked_villager_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.MASKED_VILLAGER,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> HUMAN_SPAWN_EGG = ITEMS.register(
        "human_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.HUMAN,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> SPACE_VILLAGER_SPAWN_EGG = ITEMS.register(
        "space_villager_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.SPACE_VILLAGER,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> CYBER_VILLAGER_SPAWN_EGG = ITEMS.register(
        "cyber_villager_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.CYBER_VILLAGER,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    /**
     * This is the only egg with 0x7EDA10 and 0xC548C5. It differs from the shared pair around it
     * in the green channel of the background (0xDA against 0x96) and the green of the dot (0x48
     * against 0xD1).
     */
    public static final RegistryObject<Item> HAND_MINE_SPAWN_EGG = ITEMS.register(
        "hand_mine_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.HAND_MINE,
            0x7EDA10, // Background color
            0xC548C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> THAL_SPAWN_EGG = ITEMS.register(
        "thal_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.THAL,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );
 
    public static final RegistryObject<Item> THAL_SCIENTIST_SPAWN_EGG = ITEMS.register(
        "thal_scientist_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.THAL_SCIENTIST,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> THAL_GUARD_SPAWN_EGG = ITEMS.register(
        "thal_guard_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.THAL_GUARD,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> LIVING_ARMOUR_STAND_SPAWN_EGG = ITEMS.register(
        "living_armour_stand_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.LIVING_ARMOUR_STAND,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> OOD_SPAWN_EGG = ITEMS.register(
        "ood_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.OOD,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> ZYGON_SPAWN_EGG = ITEMS.register(
        "zygon_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.ZYGON,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    public static final RegistryObject<Item> KALED_SPAWN_EGG = ITEMS.register(
        "kaled_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.KALED,
            0x7E9610, // Background color
            0xC5D1C5, // Dot color
            new Item.Properties()
        )
    );

    /**
     * The two colors differ by one in the blue channel, 0 against 1. The dot is therefore
     * indistinguishable from the background, and the egg appears solid black.
     */
    public static final RegistryObject<Item> VASHTA_NERADA_SPAWN_EGG = ITEMS.register(
        "vashta_nerada_spawn_egg",
        () -> new ForgeSpawnEggItem(
            ModEntities.VASHTA_NERADA,
            0x000000, // Background color
            0x000001, // Dot color
            new Item.Properties()
        )
    );

    /**
     * ArmorItem takes its material directly, and the material is read at the moment this supplier
     * runs. The HELMET type limits the item to the head slot. ModArmorMaterials needs no import
     * because it lives in this same package.
     */
    public static final RegistryObject<Item> CYBERMAN_MASK = ITEMS.register(
        "cyberman_mask",
        () -> new ArmorItem(
            ModArmorMaterials.CYBERMAN_MASK,
            ArmorItem.Type.HELMET, 
            new Item.Properties()
        )
    );

    /**
     * This second helmet has its own material. Both armor entries in this file define only the
     * head piece, so neither material has chest, leg or boot items here.
     */
    public static final RegistryObject<Item> DALEKANIUM_RADIATION_HELMET = ITEMS.register(
        "dalekanium_radiation_helmet",
        () -> new ArmorItem(
            ModArmorMaterials.DALEKANIUM_RADIATION_SUIT,
            ArmorItem.Type.HELMET,
            new Item.Properties()
        )
    );

    /**
     * The custom item classes receive a bare Properties object. Their stack size, durability and
     * behavior therefore come entirely from their own constructors or the Properties defaults.
     */
    public static final RegistryObject<Item> REMOTE_CONTROL = ITEMS.register(
        "remote_control",
        () -> new RemoteControlItem(new Item.Properties())
    );

    /**
     * This is the only plain Item in the file. It has no behavior of its own and keeps the default
     * maximum stack size of 64.
     */
    public static final RegistryObject<Item> CYBER_IRON = ITEMS.register(
        "cyber_iron",
        () -> new Item(new Item.Properties())
    );

    /**
     * Both screwdriver entries build the same class with identical properties. They differ only in
     * their ids, and in the textures and names keyed on those ids.
     */
    public static final RegistryObject<Item> SONIC_SCREWDRIVER_SECOND_DOCTOR = ITEMS.register(
        "sonic_screwdriver_second_doctor",
        () -> new SonicScrewdriverItem(new Item.Properties())
    );

    public static final RegistryObject<Item> SONIC_SCREWDRIVER_THIRD_DOCTOR = ITEMS.register(
        "sonic_screwdriver_third_doctor",
        () -> new SonicScrewdriverItem(new Item.Properties())
    );

    public static final RegistryObject<Item> PSYCHIC_PAPER = ITEMS.register(
        "psychic_paper",
        () -> new PsychicPaper(new Item.Properties())
    );

    /**
     * This follows the same pattern as the remote control above but uses a separate class, so the
     * two items can behave differently while sharing default properties.
     */
    public static final RegistryObject<Item> REMOTE_CONTROL_SPIDER = ITEMS.register(
        "remote_control_spider",
        () -> new RemoteControlSpiderItem(new Item.Properties())
    );

        /**
         * A new entry must be a static field initialized through ITEMS.register, like this one. An
         * item constructed outside a register call would never reach the registry.
         */
        public static final RegistryObject<Item> DALEKANIUM = ITEMS.register(
        "dalekanium",
        () -> new Dalekanium(new Item.Properties())
    );

    /**
     * Call this once during mod construction with the mod event bus, not the game event bus. The
     * call also forces this class to load, so every register call above runs before ITEMS
     * subscribes.
     */
    public static void register(IEventBus eventBus) {
        // DeferredRegister listens for the item registry event on this bus and then runs each
        // stored supplier, filling in the RegistryObject fields. Reading a field's item before
        // that point fails because the item does not exist yet.
        ITEMS.register(eventBus);
    }
}
