// Stand-in for Minecraft 1.20.1 (GenerationStep).
package net.minecraft.world.level.levelgen;

public class GenerationStep {
}
