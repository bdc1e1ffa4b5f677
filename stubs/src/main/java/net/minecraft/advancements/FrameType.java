// Stand-in for Minecraft 1.20.1 (FrameType).
package net.minecraft.advancements;

public enum FrameType {
    ;
}
