// Stand-in for Minecraft 1.20.1 (ItemRenderer).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
    /** getFoilBuffer: the buffer of the render type (the stand-in draws no enchantment glint) */
    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType renderType, boolean isItem, boolean foil) {
        return buffer.m_6299_(renderType);
    }
}
