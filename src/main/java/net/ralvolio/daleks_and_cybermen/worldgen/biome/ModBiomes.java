/*
 * Declares resource keys for nine biomes under daleks_and_cybermen and, in boostrap, registers one
 * Biome per key for data generation. Every biome comes from plainBiome, so they share special
 * effects, an empty spawn list and the same generation settings, differing only in precipitation,
 * temperature and downfall.
 */
package net.ralvolio.daleks_and_cybermen.worldgen.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class ModBiomes {
    /**
     * Keys are built at class load; each string becomes the biome's id, such as
     * daleks_and_cybermen:skaro_dessert, and anything that names the biome must use that exact
     * spelling.
     */
    public static final ResourceKey<Biome> SKARO_DESSERT = registerKey("skaro_dessert");
    public static final ResourceKey<Biome> SKARO_PLAINS = registerKey("skaro_plains");
    public static final ResourceKey<Biome> LIBRARY = registerKey("library");
    public static final ResourceKey<Biome> CAVE_GAME = registerKey("cave_game");
    public static final ResourceKey<Biome> DARREN_FOREST = registerKey("darren_forest");
    public static final ResourceKey<Biome> DARREN_DESSERT = registerKey("darren_dessert");
    public static final ResourceKey<Biome> DAVIUS_DESSERT = registerKey("davius_dessert");
    public static final ResourceKey<Biome> DAVIUS_FOREST = registerKey("davius_forest");
    public static final ResourceKey<Biome> DEATH_ZONE = registerKey("death_zone");

    public static void boostrap(BootstapContext<Biome> context) {
        // Four biomes (three desserts and DEATH_ZONE) are dry at temperature 2.0 and downfall 0,
        // both forests get 0.7 and 0.8, and SKARO_PLAINS, LIBRARY and CAVE_GAME each use their own
        // values.
        context.m_255272_(SKARO_DESSERT, plainBiome(false, 2.0f, 0.0f));
        context.m_255272_(SKARO_PLAINS, plainBiome(true, 0.8f, 0.4f));
        context.m_255272_(LIBRARY, plainBiome(false, 0.5f, 0.0f));
        context.m_255272_(CAVE_GAME, plainBiome(true, 0.5f, 0.5f));
        context.m_255272_(DARREN_FOREST, plainBiome(true, 0.7f, 0.8f));
        context.m_255272_(DARREN_DESSERT, plainBiome(false, 2.0f, 0.0f));
        context.m_255272_(DAVIUS_DESSERT, plainBiome(false, 2.0f, 0.0f));
        context.m_255272_(DAVIUS_FOREST, plainBiome(true, 0.7f, 0.8f));
        context.m_255272_(DEATH_ZONE, plainBiome(false, 2.0f, 0.0f));
    }

    private static Biome plainBiome(boolean hasPrecipitation, float temperature, float downfall) {
        // The three arguments set precipitation, temperature and downfall; everything after them
        // is fixed: four integers for BiomeSpecialEffects, a spawn builder with nothing added, and
        // BiomeGenerationSettings.f_47776_.
        return new Biome.BiomeBuilder()
                .m_264558_(hasPrecipitation)
                .m_47609_(temperature)
                .m_47611_(downfall)
                .m_47603_(new BiomeSpecialEffects.Builder()
                        .m_48019_(12638463)
                        .m_48034_(4159204)
                        .m_48037_(329011)
                        .m_48040_(7907327)
                        .m_48018_())
                .m_47605_(new MobSpawnSettings.Builder().m_48381_())
                .m_47601_(BiomeGenerationSettings.f_47776_)
                .m_47592_();
    }

    private static ResourceKey<Biome> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("daleks_and_cybermen", name));
    }
}
