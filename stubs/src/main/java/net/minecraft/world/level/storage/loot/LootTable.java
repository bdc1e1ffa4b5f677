// Stand-in for Minecraft 1.20.1 (LootTable).
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
