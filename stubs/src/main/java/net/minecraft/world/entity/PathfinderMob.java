// Stand-in for Minecraft 1.20.1 (PathfinderMob).
package net.minecraft.world.entity;

public abstract class PathfinderMob extends Mob {
}
