// Stand-in for Minecraft 1.20.1 (RangedAttackGoal).
package net.minecraft.world.entity.ai.goal;

public class RangedAttackGoal {
}
