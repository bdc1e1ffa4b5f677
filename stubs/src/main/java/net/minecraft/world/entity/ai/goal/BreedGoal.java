// Stand-in for Minecraft 1.20.1 (BreedGoal).
package net.minecraft.world.entity.ai.goal;

public class BreedGoal {
}
