// Stand-in for Minecraft 1.20.1 (FluidTagsProvider).
package net.minecraft.data.tags;

public abstract class FluidTagsProvider {
}
