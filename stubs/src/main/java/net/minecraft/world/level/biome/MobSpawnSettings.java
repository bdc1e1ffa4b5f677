// Stand-in for Minecraft 1.20.1 (MobSpawnSettings).
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
}
