// Stand-in for Minecraft 1.20.1 (SurfaceRules: the rules that pick surface blocks, as plain data).
package net.minecraft.world.level.levelgen;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

public class SurfaceRules {
    /** ON_FLOOR */
    public static final ConditionSource f_189375_ = new StoneDepthCheck(0, false, 0, CaveSurface.FLOOR);
    /** ON_CEILING */
    public static final ConditionSource f_189377_ = new StoneDepthCheck(0, false, 0, CaveSurface.CEILING);

    /**
     * These rules only hold their arguments; unlike Minecraft's, none can be applied to pick a
     * block.
     */
    public interface RuleSource {
    }

    public interface ConditionSource {
    }

    /** ifTrue */
    public static RuleSource m_189394_(ConditionSource ifTrue, RuleSource thenRun) {
        return new TestRuleSource(ifTrue, thenRun);
    }

    /** sequence */
    public static RuleSource m_198272_(RuleSource... rules) {
        if (rules.length == 0) {
            throw new IllegalArgumentException("Need at least 1 rule for a sequence");
        }
        return new SequenceRuleSource(List.of(rules));
    }

    /** isBiome */
    @SafeVarargs
    public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) {
        return new BiomeConditionSource(List.of(biomes));
    }

    /** state */
    public static RuleSource m_189390_(BlockState state) {
        return new BlockRuleSource(state);
    }

    /** waterBlockCheck */
    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) {
        return new WaterConditionSource(offset, surfaceDepthMultiplier, false);
    }

    public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
    }

    public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
    }

    public record BlockRuleSource(BlockState resultState) implements RuleSource {
    }

    public record BiomeConditionSource(List<ResourceKey<Biome>> biomes) implements ConditionSource {
    }

    public record WaterConditionSource(int offset, int surfaceDepthMultiplier, boolean addStoneDepth) implements ConditionSource {
    }

    public record StoneDepthCheck(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType)
            implements ConditionSource {
    }
}
