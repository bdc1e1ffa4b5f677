// Stand-in for Minecraft 1.20.1 (KeyframeAnimations).
package net.minecraft.client.animation;

public class KeyframeAnimations {
}
