// Stand-in for Minecraft 1.20.1 (AnimationState).
package net.minecraft.world.entity;

public class AnimationState {
}
