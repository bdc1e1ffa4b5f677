// Stand-in for Minecraft 1.20.1 (FollowOwnerGoal).
package net.minecraft.world.entity.ai.goal;

public class FollowOwnerGoal {
}
