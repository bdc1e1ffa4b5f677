// Stand-in for Minecraft 1.20.1 (Keyframe).
package net.minecraft.client.animation;

public class Keyframe {
}
