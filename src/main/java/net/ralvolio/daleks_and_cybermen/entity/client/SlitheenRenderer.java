/*
 * Draws SlitheenEntity with SlitheenModel, baked from the SLITHEEN layer, and one fixed texture.
 * All drawing is left to the standard mob renderer.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.SlitheenEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class SlitheenRenderer extends MobRenderer<SlitheenEntity, SlitheenModel<SlitheenEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen",
            "textures/entity/slitheen_villager.png");

    public SlitheenRenderer(EntityRendererProvider.Context pContext) {
        // Bakes the part tree registered under ModModelLayers.SLITHEEN; that layer must hold an
        // "all" child for the model constructor to succeed. 0.7 is the shadow radius.
        super(pContext, new SlitheenModel<>(pContext.m_174023_(ModModelLayers.SLITHEEN)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(SlitheenEntity pEntity) {
        // Every entity gets the same texture, whatever its state.
        return TEXTURE;
    }

    @Override
    public void m_7392_(SlitheenEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Adds nothing to the inherited draw; any extra step would go around this call.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);

    }

}
