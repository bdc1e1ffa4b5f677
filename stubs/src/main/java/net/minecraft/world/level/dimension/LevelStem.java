// Stand-in for Minecraft 1.20.1 (LevelStem).
package net.minecraft.world.level.dimension;

public class LevelStem {
}
