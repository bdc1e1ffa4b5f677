// Stand-in for Minecraft 1.20.1 (AnimationDefinition).
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The channels of each part (bone) by name, over a length in seconds, looping or not. */
public record AnimationDefinition(float lengthInSeconds, boolean looping, Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animationByBone = new LinkedHashMap<>();
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        /** withLength */
        public static Builder m_232275_(float lengthInSeconds) {
            return new Builder(lengthInSeconds);
        }

        /** looping */
        public Builder m_232274_() {
            this.looping = true;
            return this;
        }

        /** addAnimation */
        public Builder m_232279_(String bone, AnimationChannel channel) {
            animationByBone.computeIfAbsent(bone, name -> new ArrayList<>()).add(channel);
            return this;
        }

        /** build */
        public AnimationDefinition m_232282_() {
            return new AnimationDefinition(length, looping, animationByBone);
        }
    }
}
