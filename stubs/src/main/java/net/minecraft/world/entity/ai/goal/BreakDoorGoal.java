// Stand-in for Minecraft 1.20.1 (BreakDoorGoal).
package net.minecraft.world.entity.ai.goal;

public class BreakDoorGoal {
}
