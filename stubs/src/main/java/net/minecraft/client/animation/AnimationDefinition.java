// Stand-in for Minecraft 1.20.1 (AnimationDefinition).
package net.minecraft.client.animation;

public class AnimationDefinition {
}
