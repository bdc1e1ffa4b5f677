/*
 * Declares the biome-modifier keys of the daleks_and_cybermen namespace and, in bootstrap, binds
 * each key to a Forge modifier. Each modifier either adds a placed ore feature to a set of biomes
 * or appends weighted mob spawn entries to it. Two biome sets are built once and shared.
 * SkaroBiomes (two biomes) feeds the future ore, Dalek and Thal modifiers, and PastSkaroBiomes
 * (four biomes) feeds the Kaled and past ore modifiers. The ore modifiers name placed-feature keys
 * from ModPlacedFeatures, so the names there and here must stay in step.
 */
package net.ralvolio.daleks_and_cybermen.worldgen;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.worldgen.biome.ModBiomes;

public class ModBiomeModifiers {
    /**
     * Each key is built when the class loads, by calling registerKey from these static
     * initializers. The string is the modifier's only identity, so two constants given the same
     * name would produce equal keys.
     */
    public static final ResourceKey<BiomeModifier> ADD_FUTURE_DALEKANIUM_ORE = registerKey("add_future_dalekanium_ore");
    public static final ResourceKey<BiomeModifier> ADD_PAST_DALEKANIUM_ORE = registerKey("add_past_dalekanium_ore");

    public static final ResourceKey<BiomeModifier> SPAWN_VASHTA_NERADA = registerKey("spawn_vashta_nerada");
    public static final ResourceKey<BiomeModifier> SPAWN_HUMANS = registerKey("spawn_humans");

    public static final ResourceKey<BiomeModifier> SPAWN_DALEKS = registerKey("spawn_daleks");

    public static final ResourceKey<BiomeModifier> SPAWN_KALEDS = registerKey("spawn_kaleds");

    public static final ResourceKey<BiomeModifier> SPAWN_THALS = registerKey("spawn_thals");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        var biomes = context.m_255420_(Registries.f_256952_);

        // Built once and passed to three modifiers below, so adding a biome here extends the
        // future ore, the Daleks and the Thals together.
        var SkaroBiomes = HolderSet.m_205809_(
                biomes.m_255043_(ModBiomes.SKARO_DESSERT),
                biomes.m_255043_(ModBiomes.SKARO_PLAINS));

        // The placed feature is attached at the UNDERGROUND_ORES step, and its key must be one
        // that ModPlacedFeatures.bootstrap registers.
        context.m_255272_(ADD_FUTURE_DALEKANIUM_ORE,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(SkaroBiomes,
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DALEKANIUM_FUTURE_ORE_PLACED_KEY)),
                        GenerationStep.Decoration.UNDERGROUND_ORES));

        // SpawnerData takes the weight, then the minimum and maximum group size, so this entry has
        // weight 500 and spawns groups of 15 to 30.
        context.m_255272_(SPAWN_VASHTA_NERADA,
                new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                        HolderSet.m_205809_(biomes.m_255043_(ModBiomes.LIBRARY)),
                        List.of(new MobSpawnSettings.SpawnerData(ModEntities.VASHTA_NERADA.get(), 500, 15, 30))));

        context.m_255272_(SPAWN_HUMANS,
                new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                        HolderSet.m_205809_(biomes.m_255043_(ModBiomes.CAVE_GAME)),
                        List.of(new MobSpawnSettings.SpawnerData(ModEntities.HUMAN.get(), 100, 7, 15))));

        // Weights are relative to one another. These eight sum to 520, so within this list a Time
        // War Dalek is picked for about 100/520, roughly 19%, and a Special Weapons or Bombarder
        // Dalek for about 40/520, roughly 8% each. Other spawners of the same category already in
        // those biomes also compete.
        context.m_255272_(SPAWN_DALEKS,
                new ForgeBiomeModifiers.AddSpawnsBiomeModifier(SkaroBiomes,
                        List.of(new MobSpawnSettings.SpawnerData(ModEntities.TIME_WAR_DALEK.get(), 100, 7, 15),
                                new MobSpawnSettings.SpawnerData(ModEntities.TIME_WAR_EMPERORS_GUARD_DALEK.get(), 80, 5, 10),
                                new MobSpawnSettings.SpawnerData(ModEntities.SPECIAL_WEAPONS_DALEK.get(), 40, 1, 2),
                                new MobSpawnSettings.SpawnerData(ModEntities.INVASION_DALEK.get(), 80, 5, 10),
                                new MobSpawnSettings.SpawnerData(ModEntities.MASTERMIND_DALEK.get(), 50, 2, 4),
                                new MobSpawnSettings.SpawnerData(ModEntities.INVASION_PILOT_DALEK.get(), 70, 4, 8),
                                new MobSpawnSettings.SpawnerData(ModEntities.INVASION_SUPREME_DALEK.get(),60, 3, 5),
                                new MobSpawnSettings.SpawnerData(ModEntities.BOMBARDER_DALEK.get(), 40, 1, 2))));

        // This set must be declared before the Kaled and past ore modifiers that use it.
        var PastSkaroBiomes = HolderSet.m_205809_(
                biomes.m_255043_(ModBiomes.DARREN_FOREST),
                biomes.m_255043_(ModBiomes.DARREN_DESSERT),
                biomes.m_255043_(ModBiomes.DAVIUS_DESSERT),
                biomes.m_255043_(ModBiomes.DAVIUS_FOREST));

        context.m_255272_(SPAWN_KALEDS,
                new ForgeBiomeModifiers.AddSpawnsBiomeModifier(PastSkaroBiomes,
                        List.of(new MobSpawnSettings.SpawnerData(ModEntities.KALED.get(), 100, 7, 15))));

        // Thals share SkaroBiomes with the Daleks. Their three weights sum to 220, so within this
        // list a plain Thal is chosen about 100/220, roughly 45% of the time.
        context.m_255272_(SPAWN_THALS,
                new ForgeBiomeModifiers.AddSpawnsBiomeModifier(SkaroBiomes,
                        List.of(new MobSpawnSettings.SpawnerData(ModEntities.THAL.get(), 100, 7, 15),
                                new MobSpawnSettings.SpawnerData(ModEntities.THAL_GUARD.get(), 80, 5, 10),
                                new MobSpawnSettings.SpawnerData(ModEntities.THAL_SCIENTIST.get(), 40, 6, 11))));



        // Uses the same UNDERGROUND_ORES step as the future ore, but with the past placed feature
        // and PastSkaroBiomes.
        context.m_255272_(ADD_PAST_DALEKANIUM_ORE,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(PastSkaroBiomes,
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DALEKANIUM_PAST_ORE_PLACED_KEY)),
                        GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Every key shares the daleks_and_cybermen namespace and Forge's biome-modifier registry key,
     * so only the name tells the keys apart.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("daleks_and_cybermen", name));
    }
}
