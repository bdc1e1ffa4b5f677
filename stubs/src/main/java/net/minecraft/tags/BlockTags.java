// Stand-in for Minecraft 1.20.1 (BlockTags).
package net.minecraft.tags;

public class BlockTags {
}
