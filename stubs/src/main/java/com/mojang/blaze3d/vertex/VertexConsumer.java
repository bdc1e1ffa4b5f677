// Stand-in for Minecraft 1.20.1 (VertexConsumer).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
