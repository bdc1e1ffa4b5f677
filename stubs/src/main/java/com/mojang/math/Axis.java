// Stand-in for Minecraft 1.20.1 (Axis).
package com.mojang.math;

public interface Axis {
}
