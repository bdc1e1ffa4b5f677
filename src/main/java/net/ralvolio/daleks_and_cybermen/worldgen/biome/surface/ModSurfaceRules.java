/*
 * Builds one combined surface rule for this mod's biomes. makeRules nests the shared block rules
 * from the static fields under conditions and returns the result. Each of five ModBiomes keys gets
 * a pair of rules, one under f_189375_ and one under f_189377_. A last entry with no biome check
 * uses grassSurface. The block rules are made once, when the class loads, through makeStateRule.
 */
package net.ralvolio.daleks_and_cybermen.worldgen.biome.surface;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.ralvolio.daleks_and_cybermen.worldgen.biome.ModBiomes;

public class ModSurfaceRules {
    /**
     * Each block rule here is built once, at class initialization, and the same instance is reused
     * by every makeRules call.
     */
    private static final SurfaceRules.RuleSource DIRT = makeStateRule(Blocks.f_50493_);

    /**
     * GRASS_BLOCK and DIRT serve both forest biomes and also make up grassSurface.
     */
    private static final SurfaceRules.RuleSource GRASS_BLOCK = makeStateRule(Blocks.f_50440_);
    /**
     * RED_SANDSTONE and RED_SAND are used only for DEATH_ZONE.
     */
    private static final SurfaceRules.RuleSource RED_SANDSTONE = makeStateRule(Blocks.f_50394_);
    private static final SurfaceRules.RuleSource RED_SAND = makeStateRule(Blocks.f_49993_);

    /**
     * SANDSTONE and SAND are shared by DARREN_DESSERT and DAVIUS_DESSERT.
     */
    private static final SurfaceRules.RuleSource SANDSTONE = makeStateRule(Blocks.f_50062_);
    private static final SurfaceRules.RuleSource SAND = makeStateRule(Blocks.f_49992_);

    /**
     * Assembles a new tree on every call, but its leaves are the shared RuleSource instances from
     * the fields above.
     */
    public static SurfaceRules.RuleSource makeRules() {

        // The two bounds are passed as given. This condition appears only inside grassSurface,
        // where it gates GRASS_BLOCK while DIRT follows with no condition.
        SurfaceRules.ConditionSource isAtOrAboveWaterLevel =
                SurfaceRules.m_189382_(-50,1);

//          makes a List<RuleSource> and places all rules inside another
        SurfaceRules.RuleSource grassSurface = SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(isAtOrAboveWaterLevel, GRASS_BLOCK),
                DIRT);

//        DirectRuleSources are the Hardcoded if/then statements of the rules

        return SurfaceRules.m_198272_(
                SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DEATH_ZONE),
                                SurfaceRules.m_189394_(SurfaceRules.f_189375_,
                                        RED_SAND)),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DEATH_ZONE),
                                SurfaceRules.m_189394_(SurfaceRules.f_189377_, RED_SANDSTONE))),

                SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DARREN_FOREST),
                                SurfaceRules.m_189394_(SurfaceRules.f_189375_,
                                        GRASS_BLOCK)),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DARREN_FOREST),
                                SurfaceRules.m_189394_(SurfaceRules.f_189377_, DIRT))),

                SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DAVIUS_FOREST),
                                SurfaceRules.m_189394_(SurfaceRules.f_189375_,
                                        GRASS_BLOCK)),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DAVIUS_FOREST),
                                SurfaceRules.m_189394_(SurfaceRules.f_189377_, DIRT))),

                SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DARREN_DESSERT),
                                SurfaceRules.m_189394_(SurfaceRules.f_189375_,
                                        SAND)),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DARREN_DESSERT),
                                SurfaceRules.m_189394_(SurfaceRules.f_189377_, SANDSTONE))),

                SurfaceRules.m_198272_(
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DAVIUS_DESSERT),
                                SurfaceRules.m_189394_(SurfaceRules.f_189375_,
                                        SAND)),
                        SurfaceRules.m_189394_(SurfaceRules.m_189416_(ModBiomes.DAVIUS_DESSERT),
                                SurfaceRules.m_189394_(SurfaceRules.f_189377_, SANDSTONE))),
                SurfaceRules.m_189394_(SurfaceRules.f_189375_, grassSurface));
    }

//Function to call whenever we want to make rules
    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        // Wraps the single state from block.m_49966_(), so a rule made here always places that
        // same state wherever it applies.
        return SurfaceRules.m_189390_(block.m_49966_());
    }
}
