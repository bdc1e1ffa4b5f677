// Stand-in for Minecraft 1.20.1 (CubeListBuilder).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;

    /** create */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs */
    public CubeListBuilder m_171514_(int xTexOffs, int yTexOffs) {
        this.xTexOffs = xTexOffs;
        this.yTexOffs = yTexOffs;
        return this;
    }

    /** addBox */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        // No mirror flag is stored per cube, unlike the game's builder with its mirror() calls.
        cubes.add(new CubeDefinition(xTexOffs, yTexOffs, x, y, z, width, height, depth, grow));
        return this;
    }

    /** getCubes */
    public List<CubeDefinition> m_171557_() {
        return List.copyOf(cubes);
    }
}
