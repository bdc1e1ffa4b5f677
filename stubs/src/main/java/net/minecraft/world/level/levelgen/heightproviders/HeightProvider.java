// Stand-in for Minecraft 1.20.1 (HeightProvider: a range of heights).
package net.minecraft.world.level.levelgen.heightproviders;

public abstract class HeightProvider {
}
