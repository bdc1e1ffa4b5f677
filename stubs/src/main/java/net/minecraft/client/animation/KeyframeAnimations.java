// Stand-in for Minecraft 1.20.1 (KeyframeAnimations).
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    /** animate: sets each named part of the model to the channels' values at the elapsed time */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis,
            float scale, Vector3f cache) {
        float seconds = elapsedMillis / 1000.0F;
        if (definition.looping() && definition.lengthInSeconds() > 0.0F) {
            seconds %= definition.lengthInSeconds();
        }
        for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
            float time = seconds;
            model.m_233393_(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
                Keyframe[] keyframes = channel.keyframes();
                int first = 0;
                while (first < keyframes.length && keyframes[first].timestamp() < time) {
                    first++;
                }
                int start = Math.max(0, first - 1);
                int end = Math.min(keyframes.length - 1, start + 1);
                float progress = 0.0F;
                if (end != start) {
                    float span = keyframes[end].timestamp() - keyframes[start].timestamp();
                    progress = Math.max(0.0F, Math.min(1.0F, (time - keyframes[start].timestamp()) / span));
                }
                keyframes[end].interpolation().apply(cache, progress, keyframes, start, end, scale);
                channel.target().apply(part, cache);
            }));
        }
    }

    /** posVec: a position keyframe value (y points down in model space) */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    /** degreeVec: a rotation keyframe value, in radians */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f(x * ((float) Math.PI / 180.0F), y * ((float) Math.PI / 180.0F), z * ((float) Math.PI / 180.0F));
    }

    /** scaleVec: a scale keyframe value, as the offset from 1 */
    public static Vector3f m_253004_(double x, double y, double z) {
        return new Vector3f((float) (x - 1.0D), (float) (y - 1.0D), (float) (z - 1.0D));
    }
}
