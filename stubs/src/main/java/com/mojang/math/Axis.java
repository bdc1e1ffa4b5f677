// Stand-in for Minecraft 1.20.1 (Axis).
package com.mojang.math;

import org.joml.Quaternionf;

/**
 * Only YP and ZP are defined here; the game's Axis has six.
 */
@FunctionalInterface
public interface Axis {
    /** YP */
    Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);
    /** ZP */
    Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle);

    /** rotation (radians) */
    Quaternionf m_252961_(float angle);

    /** rotationDegrees */
    default Quaternionf m_252977_(float degrees) {
        return m_252961_(degrees * ((float) Math.PI / 180.0F));
    }
}
