// Stand-in for Minecraft 1.20.1 (HeightmapPlacement: moves the feature to a height map's top).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier {
    private final Heightmap.Types heightmap;

    private HeightmapPlacement(Heightmap.Types heightmap) {
        this.heightmap = heightmap;
    }

    /** onHeightmap */
    public static HeightmapPlacement m_191701_(Heightmap.Types heightmap) {
        return new HeightmapPlacement(heightmap);
    }
}
