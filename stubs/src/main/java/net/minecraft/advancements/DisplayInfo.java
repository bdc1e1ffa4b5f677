// Stand-in for Minecraft 1.20.1 (DisplayInfo).
package net.minecraft.advancements;

public class DisplayInfo {
}
