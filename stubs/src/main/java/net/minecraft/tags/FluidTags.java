// Stand-in for Minecraft 1.20.1 (FluidTags).
package net.minecraft.tags;

public class FluidTags {
}
