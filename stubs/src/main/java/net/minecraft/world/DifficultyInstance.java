// Stand-in for Minecraft 1.20.1 (DifficultyInstance).
package net.minecraft.world;

public class DifficultyInstance {
}
