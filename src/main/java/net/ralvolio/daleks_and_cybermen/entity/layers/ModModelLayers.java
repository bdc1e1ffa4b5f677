/*
 * Holds fixed identifiers for entity model layers, each a ModelLayerLocation that pairs a
 * ResourceLocation in the daleks_and_cybermen namespace with a layer name. Every constant passes
 * the same string as both the ResourceLocation path and the layer name, so one string identifies
 * each layer. The values are built together when the class is first loaded and never change
 * afterwards. Renderers read them to fetch their model parts, as EarthRenderer and
 * GallifreyRenderer both do with EARTH_LAYER.
 */
package net.ralvolio.daleks_and_cybermen.entity.layers;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Has only static constants and no methods, so nothing depends on call order; the first read of
 * any field loads the class and builds every field at once.
 */
public class ModModelLayers {
    /**
     * Pattern kept by every field below: the second string repeats the path, e.g. path dalek_layer
     * with layer name dalek_layer, giving the identity daleks_and_cybermen:dalek_layer plus layer
     * dalek_layer.
     */
    public static final ModelLayerLocation DALEK_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "dalek_layer"), "dalek_layer");
    public static final ModelLayerLocation TIME_WAR_DALEK_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "time_war_dalek_layer"), "time_war_dalek_layer");
    public static final ModelLayerLocation BLACK_DALEK_LEADER_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "black_dalek_leader_layer"), "black_dalek_leader_layer");
    /**
     * Not every path ends in _layer: here it is special_weapons_dalek, so any code or asset that
     * looks this layer up by string must use that exact spelling.
     */
    public static final ModelLayerLocation SPECIAL_WEAPONS_DALEK = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "special_weapons_dalek"), "special_weapons_dalek");
    public static final ModelLayerLocation BOMBARDER_DALEK = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "bombarder_dalek"), "bombarder_dalek");
    public static final ModelLayerLocation INVASION_DALEK_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "invasion_dalek_layer"), "invasion_dalek_layer");
    public static final ModelLayerLocation MOVIE_DALEK = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "movie_dalek"), "movie_dalek");
    public static final ModelLayerLocation EXXILION_DALEK_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "exxilion_dalek_layer"), "exxilion_dalek_layer");
    public static final ModelLayerLocation CHASE_DALEK_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "chase_dalek_layer"), "chase_dalek_layer");
    public static final ModelLayerLocation RENEGADE_DALEK_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "renegade_dalek_layer"), "renegade_dalek_layer");
    /**
     * A renamed path must be changed in both strings at once, or the location no longer follows
     * the path-equals-layer pattern that every other field keeps.
     */
    public static final ModelLayerLocation EMPTY_DALEK_SHELL_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "empty_dalek_shell_layer"), "empty_dalek_shell_layer");
    public static final ModelLayerLocation DAVROS_CHAIR_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "davros_chair_layer"), "davros_chair_layer");
    public static final ModelLayerLocation DEAD_PLANET_DALEK_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "dead_planet_dalek_layer"), "dead_planet_dalek_layer");
    public static final ModelLayerLocation DAVROS = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "davros"), "davros");
    public static final ModelLayerLocation DALEK_EMPEROR = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "dalek_emperor"), "dalek_emperor");
    public static final ModelLayerLocation HUMAN_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "human_layer"), "human_layer");
    public static final ModelLayerLocation ZYGON_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "zygon_layer"), "zygon_layer");
    public static final ModelLayerLocation GOLDEN_DALEK_EMPEROR = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "golden_dalek_emperor"), "golden_dalek_emperor");
    public static final ModelLayerLocation OOD_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "ood_layer"), "ood_layer");
    public static final ModelLayerLocation CYBERMAN_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "cyberman_layer"), "cyberman_layer");
    public static final ModelLayerLocation CYBERMAN_VILLAGER_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "cyberman_villager_layer"), "cyberman_villager_layer");
    /**
     * The field name drops the suffix but the path keeps it, so LIVING_ARMOUR_STANDS resolves to
     * living_armour_stands_layer.
     */
    public static final ModelLayerLocation LIVING_ARMOUR_STANDS = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "living_armour_stands_layer"), "living_armour_stands_layer");
    public static final ModelLayerLocation REMOTE_CONTROL_SPIDER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "remote_control_spider_layer"), "remote_control_spider_layer");
    public static final ModelLayerLocation SLITHEEN = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "slitheen"), "slitheen");
    public static final ModelLayerLocation SLITHEEN_VILLAGER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "slitheen_villager"), "slitheen_villager");
    public static final ModelLayerLocation HAND_MINE = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "hand_mine"), "hand_mine");
    public static final ModelLayerLocation THAL = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "thal"), "thal");
    public static final ModelLayerLocation THAL_SCIENTIST = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "thal_scientist"), "thal_scientist");
    public static final ModelLayerLocation THAL_GUARD = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "thal_guard"), "thal_guard");
    /**
     * The field name and the path disagree: LASER_PROJECTILE_LAYER is stored under
     * magic_projectile_layer, so lookups by string must use that path, not the field name.
     */
    public static final ModelLayerLocation LASER_PROJECTILE_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "magic_projectile_layer"), "magic_projectile_layer");
    public static final ModelLayerLocation MASKED_VILLAGER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "masked_villager"), "masked_villager");
    public static final ModelLayerLocation KALED = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "kaled"), "kaled");
    public static final ModelLayerLocation SPACE_VILLAGER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "space_villager"), "space_villager");
    /**
     * Both renderers in this package bake their model from this location, so changing its strings
     * changes the model part used for both the Earth and the Gallifrey entities.
     */
    public static final ModelLayerLocation EARTH_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "earth_layer"), "earth_layer");
    /**
     * GallifreyRenderer reads EARTH_LAYER instead of this constant, so any definition registered
     * under gallifrey_layer does not shape the Gallifrey entity through that renderer.
     */
    public static final ModelLayerLocation GALLIFREY_LAYER = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen",
            "gallifrey_layer"), "gallifrey_layer");
}
