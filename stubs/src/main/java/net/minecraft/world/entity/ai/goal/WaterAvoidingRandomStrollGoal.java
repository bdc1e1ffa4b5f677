// Stand-in for Minecraft 1.20.1 (WaterAvoidingRandomStrollGoal).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Adds nothing to its parent, while Minecraft's class overrides the stroll target to avoid water.
 */
public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
