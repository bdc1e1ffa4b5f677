/*
 * Declares resource keys for eight dimensions in the daleks_and_cybermen namespace, three keys for
 * each dimension: a LevelStem key, a Level key and a DimensionType key. A dimension's LevelStem
 * and Level keys share one path. Its DimensionType key adds a _type suffix to that path. Anything
 * that looks these up must use exactly the same namespace and path to match. bootstrapStem
 * receives a LevelStem bootstrap context and calls m_255420_ on it for three registries.
 */
package net.ralvolio.daleks_and_cybermen.worldgen.dimensions;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;

/**
 * Holds only constants and static methods. The keys are created when the class loads and never
 * change.
 */
public class ModDimensions {
//    Creates a direct pointer to the file path of the Dimension JSON
    public static final ResourceKey<LevelStem> GALLIFREY_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "gallifrey"));
    /**
     * Uses the same location as GALLIFREY_KEY, but in the Level registry. The generic type keeps
     * the two keys from being mixed up.
     */
    public static final ResourceKey<Level> GALLIFREY_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "gallifrey"));

    //    Creates a direct pointer to the file path of the Dimension Type JSON
    public static final ResourceKey<DimensionType> GALLIFREY_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "gallifrey_type"));


    /**
     * Skaro has two separate dimensions, pre and after. Their paths differ only in that word, so a
     * typo would silently point at the other one.
     */
    public static final ResourceKey<LevelStem> SKARO_PRE_1000_YEAR_WAR_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "skaro_pre_1000_year_war"));
    public static final ResourceKey<Level> SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "skaro_pre_1000_year_war"));

    /**
     * The type path appends _type to the stem path, following the same pattern as the other
     * *_DIM_TYPE keys.
     */
    public static final ResourceKey<DimensionType> SKARO_PRE_1000_YEAR_WAR_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "skaro_pre_1000_year_war_type"));


    /**
     * The after-war dimension follows the same three-key layout as the pre-war one just above.
     */
    public static final ResourceKey<LevelStem> SKARO_AFTER_1000_YEAR_WAR_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "skaro_after_1000_year_war"));
    public static final ResourceKey<Level> SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "skaro_after_1000_year_war"));

    public static final ResourceKey<DimensionType> SKARO_AFTER_1000_YEAR_WAR_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "skaro_after_1000_year_war_type"));



    /**
     * MOON, SPACE, LIBRARY, CAVE_GAME and CLASSIC repeat the same pattern. Adding a dimension
     * means adding all three keys with matching paths.
     */
    public static final ResourceKey<LevelStem> MOON_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "moon"));
    /**
     * The Level key reuses the stem's path, just as for every other dimension here.
     */
    public static final ResourceKey<Level> MOON_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "moon"));

    /**
     * The type key is made in the same registry as the other *_DIM_TYPE keys, so its path must not
     * collide with theirs.
     */
    public static final ResourceKey<DimensionType> MOON_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "moon_type"));



    public static final ResourceKey<LevelStem> SPACE_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "space"));
    public static final ResourceKey<Level> SPACE_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "space"));

    /**
     * SPACE_DIM_TYPE takes the path space_type, built from the stem path plus _type.
     */
    public static final ResourceKey<DimensionType> SPACE_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "space_type"));



    public static final ResourceKey<LevelStem> LIBRARY_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "library"));
    public static final ResourceKey<Level> LIBRARY_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "library"));

    /**
     * LIBRARY_DIM_TYPE follows the same suffix rule, giving library_type.
     */
    public static final ResourceKey<DimensionType> LIBRARY_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "library_type"));



    public static final ResourceKey<LevelStem> CAVE_GAME_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "cave_game"));
    public static final ResourceKey<Level> CAVE_GAME_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "cave_game"));

    /**
     * The multi-word stem path cave_game keeps its underscore, then gains _type.
     */
    public static final ResourceKey<DimensionType> CAVE_GAME_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "cave_game_type"));



    public static final ResourceKey<LevelStem> CLASSIC_KEY = ResourceKey.m_135785_(Registries.f_256862_,
            new ResourceLocation("daleks_and_cybermen", "classic"));
    public static final ResourceKey<Level> CLASSIC_LEVEL_KEY = ResourceKey.m_135785_(Registries.f_256858_,
            new ResourceLocation("daleks_and_cybermen", "classic"));

    /**
     * The last dimension, classic, completes the set of eight.
     */
    public static final ResourceKey<DimensionType> CLASSIC_DIM_TYPE = ResourceKey.m_135785_(Registries.f_256787_,
            new ResourceLocation("daleks_and_cybermen", "classic_type"));


    public static void bootstrapType(BootstapContext<DimensionType> pContext) {
    }

    /**
     * Calls m_255420_ three times, each time with a different registry key, in the order shown.
     */
    public static void bootstrapStem(BootstapContext<LevelStem> pContext) {
        pContext.m_255420_(Registries.f_256952_);
        // This is the registry that every *_DIM_TYPE key above is created in.
        pContext.m_255420_(Registries.f_256787_);
        pContext.m_255420_(Registries.f_256932_);
    }
}
