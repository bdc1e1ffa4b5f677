// Stand-in for Minecraft 1.20.1 (AnimationChannel).
package net.minecraft.client.animation;

public class AnimationChannel {
}
