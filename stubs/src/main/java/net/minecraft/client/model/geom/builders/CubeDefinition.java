// Stand-in for Minecraft 1.20.1 (CubeDefinition).
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public final class CubeDefinition {
    private final int texU;
    private final int texV;
    private final float x;
    private final float y;
    private final float z;
    private final float width;
    private final float height;
    private final float depth;
    private final CubeDeformation grow;

    CubeDefinition(int texU, int texV, float x, float y, float z, float width, float height, float depth,
            CubeDeformation grow) {
        this.texU = texU;
        this.texV = texV;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.grow = grow;
    }

    /** bake */
    public ModelPart.Cube m_171455_(int texWidth, int texHeight) {
        // Unlike Minecraft, this stub grows all three axes alike and ignores mirroring and texture
        // scale.
        return new ModelPart.Cube(texU, texV, x, y, z, width, height, depth, grow.grow, grow.grow, grow.grow,
                texWidth, texHeight);
    }
}
