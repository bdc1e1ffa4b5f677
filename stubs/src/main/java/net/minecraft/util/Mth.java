// Stand-in for Minecraft 1.20.1 (Mth: math helpers).
package net.minecraft.util;

public class Mth {
    /** lerp */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** clamp (float) */
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** floor */
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
