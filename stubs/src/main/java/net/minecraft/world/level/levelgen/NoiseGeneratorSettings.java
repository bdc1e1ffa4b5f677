// Stand-in for Minecraft 1.20.1 (NoiseGeneratorSettings).
package net.minecraft.world.level.levelgen;

public class NoiseGeneratorSettings {
}
