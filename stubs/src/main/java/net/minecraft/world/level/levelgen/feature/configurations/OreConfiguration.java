// Stand-in for Minecraft 1.20.1 (OreConfiguration: which states replace which blocks, and the vein size).
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
    private final List<TargetBlockState> targets;
    private final int size;
    private final float discardChanceOnAirExposure;

    public OreConfiguration(List<TargetBlockState> targets, int size, float discardChanceOnAirExposure) {
        this.targets = targets;
        this.size = size;
        this.discardChanceOnAirExposure = discardChanceOnAirExposure;
    }

    public OreConfiguration(List<TargetBlockState> targets, int size) {
        this(targets, size, 0.0F);
    }

    /** target */
    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    public static class TargetBlockState {
        private final RuleTest target;
        private final BlockState state;

        TargetBlockState(RuleTest target, BlockState state) {
            this.target = target;
            this.state = state;
        }
    }
}
