/*
 * Draws the Earth entity with an EarthModel built from the part baked for
 * ModModelLayers.EARTH_LAYER, the same earth.png texture for every instance, and a 0.7 shadow
 * radius.
 */
package net.ralvolio.daleks_and_cybermen.entity.planets;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class EarthRenderer extends MobRenderer<Earth, EarthModel<Earth>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/earth.png");

    public EarthRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new EarthModel<>(pContext.m_174023_(ModModelLayers.EARTH_LAYER)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(Earth pEntity) {
        // Ignores the entity argument, so every Earth looks the same whatever its state.
        return TEXTURE;
    }

    @Override
    public void m_7392_(Earth pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Forwards every argument unchanged, so the drawing is MobRenderer's own.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
