// Stand-in for Forge 47 (BiomeModifier).
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
