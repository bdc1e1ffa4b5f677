// Stand-in for Minecraft 1.20.1 (SurfaceWaterDepthFilter: no deeper in water than this).
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter extends PlacementModifier {
    private final int maxWaterDepth;

    private SurfaceWaterDepthFilter(int maxWaterDepth) {
        this.maxWaterDepth = maxWaterDepth;
    }

    /** forMaxDepth */
    public static SurfaceWaterDepthFilter m_191950_(int maxWaterDepth) {
        return new SurfaceWaterDepthFilter(maxWaterDepth);
    }
}
