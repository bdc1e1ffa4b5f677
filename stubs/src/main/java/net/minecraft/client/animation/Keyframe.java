// Stand-in for Minecraft 1.20.1 (Keyframe).
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** A value (target) the channel reaches at a time in seconds, and how it is reached from the keyframe before. */
public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
