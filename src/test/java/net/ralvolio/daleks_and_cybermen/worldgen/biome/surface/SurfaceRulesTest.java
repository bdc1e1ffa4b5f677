/*
 * Boots the server side, then takes the overworld rule TerraBlender holds under the mod's id and
 * checks its shape by casting each node to the rule type it must be, so a node of the wrong type
 * fails with ClassCastException. The top sequence holds five per-biome pairs and then a fallback.
 * Each pair's floor and ceiling blocks are collected into a map keyed by biome and compared with
 * the expected table. The fallback's water test and blocks are checked last.
 */
package net.ralvolio.daleks_and_cybermen.worldgen.biome.surface;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceRules.BiomeConditionSource;
import net.minecraft.world.level.levelgen.SurfaceRules.BlockRuleSource;
import net.minecraft.world.level.levelgen.SurfaceRules.SequenceRuleSource;
import net.minecraft.world.level.levelgen.SurfaceRules.TestRuleSource;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.worldgen.biome.ModBiomes;
import org.junit.jupiter.api.Test;

import terrablender.api.SurfaceRuleManager;

/** J43: at common setup the mod's surface rules reach TerraBlender for the overworld under the mod's id. */
class SurfaceRulesTest {
    @Test
    void theModsSurfaceRulesReachTerraBlenderForTheOverworld() {
        Boot.server();
        SurfaceRules.RuleSource rules = SurfaceRuleManager.getSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD)
                .get("daleks_and_cybermen");
        List<SurfaceRules.RuleSource> sequence = ((SequenceRuleSource) rules).sequence();
        // There are five biome entries at indices 0 to 4, plus the fallback at index 5.
        assertEquals(6, sequence.size());

        // per biome: its floor block, then its ceiling block, each in that biome only
        Map<ResourceKey<Biome>, List<Block>> byBiome = new LinkedHashMap<>();
        for (SurfaceRules.RuleSource biomeRules : sequence.subList(0, 5)) {
            List<SurfaceRules.RuleSource> pair = ((SequenceRuleSource) biomeRules).sequence();
            TestRuleSource inBiome = (TestRuleSource) pair.get(0);
            TestRuleSource onFloor = (TestRuleSource) inBiome.thenRun();
            TestRuleSource ceilingInBiome = (TestRuleSource) pair.get(1);
            // Both halves must test one biome condition, so the key taken from the floor side
            // alone also stands for the ceiling.
            assertEquals(inBiome.ifTrue(), ceilingInBiome.ifTrue());
            TestRuleSource onCeiling = (TestRuleSource) ceilingInBiome.thenRun();
            assertEquals(SurfaceRules.f_189375_, onFloor.ifTrue());
            assertEquals(SurfaceRules.f_189377_, onCeiling.ifTrue());
            // Only the condition's first biome becomes the key. Two entries for one biome would
            // overwrite each other and leave four keys, which fails the comparison below.
            byBiome.put(((BiomeConditionSource) inBiome.ifTrue()).biomes().get(0), List.of(block(onFloor.thenRun()), block(onCeiling.thenRun())));
        }
        // Map.equals ignores order, so this holds whatever order the biome entries come in.
        assertEquals(Map.of(
                ModBiomes.DEATH_ZONE, List.of(Blocks.f_49993_, Blocks.f_50394_),
                ModBiomes.DARREN_FOREST, List.of(Blocks.f_50440_, Blocks.f_50493_),
                ModBiomes.DAVIUS_FOREST, List.of(Blocks.f_50440_, Blocks.f_50493_),
                ModBiomes.DARREN_DESSERT, List.of(Blocks.f_49992_, Blocks.f_50062_),
                ModBiomes.DAVIUS_DESSERT, List.of(Blocks.f_49992_, Blocks.f_50062_)), byBiome);

        // elsewhere, on the floor: grass at or above the water check, else dirt
        TestRuleSource fallback = (TestRuleSource) sequence.get(5);
        assertEquals(SurfaceRules.f_189375_, fallback.ifTrue());
        List<SurfaceRules.RuleSource> grassSurface = ((SequenceRuleSource) fallback.thenRun()).sequence();
        TestRuleSource aboveWater = (TestRuleSource) grassSurface.get(0);
        // This relies on record equality: offset -50, surface-depth multiplier 1, and no stone
        // depth added.
        assertEquals(new SurfaceRules.WaterConditionSource(-50, 1, false), aboveWater.ifTrue());
        // The second entry has no test, so it supplies dirt wherever the water test fails.
        assertEquals(List.of(Blocks.f_50440_, Blocks.f_50493_), List.of(block(aboveWater.thenRun()), block(grassSurface.get(1))));
    }

    private static Block block(SurfaceRules.RuleSource rule) {
        return ((BlockRuleSource) rule).resultState().m_60734_();
    }
}
