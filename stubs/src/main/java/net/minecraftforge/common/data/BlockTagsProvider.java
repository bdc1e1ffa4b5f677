// Stand-in for Forge 47 (BlockTagsProvider).
package net.minecraftforge.common.data;

public abstract class BlockTagsProvider {
}
