// Stand-in for Minecraft 1.20.1 (BlockLootSubProvider).
package net.minecraft.data.loot;

public abstract class BlockLootSubProvider {
}
