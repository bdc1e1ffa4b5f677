// Stand-in for Minecraft 1.20.1 (BufferBuilder: here it keeps the vertices it is given, nothing is drawn).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public record Vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v,
            int overlay, int light, float normalX, float normalY, float normalZ) {
    }

    /**
     * The game's class has no such list; it packs vertices into a byte buffer.
     */
    public final List<Vertex> vertices = new ArrayList<>();

    @Override
    public void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v,
            int overlay, int light, float normalX, float normalY, float normalZ) {
        vertices.add(new Vertex(x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ));
    }
}
