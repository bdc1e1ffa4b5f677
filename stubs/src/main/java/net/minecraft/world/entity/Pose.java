// Stand-in for Minecraft 1.20.1 (Pose).
package net.minecraft.world.entity;

public enum Pose {
    ;
}
