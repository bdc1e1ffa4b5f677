// Stand-in for Minecraft 1.20.1 (MeleeAttackGoal).
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal {
}
