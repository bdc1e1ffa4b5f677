// Stand-in for Minecraft 1.20.1 (AnimationChannel).
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public interface Interpolation {
        Vector3f apply(Vector3f dest, float progress, Keyframe[] keyframes, int start, int end, float scale);
    }

    public static class Targets {
        /** POSITION */
        public static final Target f_232250_ = ModelPart::m_252854_;
        /** ROTATION */
        public static final Target f_232251_ = ModelPart::m_253123_;
        /** SCALE */
        public static final Target f_232252_ = ModelPart::m_252899_;
    }

    /**
     * Only LINEAR exists here; the game's Interpolations also has CATMULLROM.
     */
    public static class Interpolations {
        /** LINEAR */
        public static final Interpolation f_232229_ = (dest, progress, keyframes, start, end, scale) -> {
            Vector3f from = keyframes[start].target();
            Vector3f to = keyframes[end].target();
            return from.lerp(to, progress, dest).mul(scale);
        };
    }
}
