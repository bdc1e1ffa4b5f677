// Stand-in for Minecraft 1.20.1 (LootPoolEntryContainer).
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
}
