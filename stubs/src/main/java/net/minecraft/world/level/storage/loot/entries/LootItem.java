// Stand-in for Minecraft 1.20.1 (LootItem).
package net.minecraft.world.level.storage.loot.entries;

public class LootItem extends LootPoolEntryContainer {
}
