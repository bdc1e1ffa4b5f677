/*
 * Draws CybermanEntity with a CybermanModel built from the part the context gives for
 * ModModelLayers.CYBERMAN_LAYER, using one fixed texture for every instance.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class CybermanRenderer extends MobRenderer<CybermanEntity, CybermanModel<CybermanEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("daleks_and_cybermen", "textures/entity/cybermen.png");

    public CybermanRenderer(EntityRendererProvider.Context pContext) {
        // The third argument, 0.7f, is the MobRenderer shadow radius; one model is created per
        // renderer instance.
        super(pContext, new CybermanModel<>(pContext.m_174023_(ModModelLayers.CYBERMAN_LAYER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(CybermanEntity pEntity) {

        // pEntity is never read, so every Cyberman gets cybermen.png.
        return TEXTURE;
    }



    @Override
    public void m_7392_(CybermanEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack
            , MultiBufferSource pBuffer, int pPackedLight) {

        // Passes every argument through unchanged, so drawing is the same as with no override.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);



    }
}
