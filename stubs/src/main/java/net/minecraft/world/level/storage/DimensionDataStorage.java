// Stand-in for Minecraft 1.20.1 (DimensionDataStorage).
package net.minecraft.world.level.storage;

public class DimensionDataStorage {
}
