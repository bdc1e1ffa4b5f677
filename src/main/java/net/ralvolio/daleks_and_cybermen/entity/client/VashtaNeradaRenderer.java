/*
 * Draws VashtaNeradaEntity with a VashtaNeradaModel built from the ModModelLayers.SLITHEEN layer
 * and one fixed texture. The constructor hands the model and shadow size to MobRenderer, which
 * then calls the two overrides below while rendering.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.VashtaNeradaEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class VashtaNeradaRenderer extends MobRenderer<VashtaNeradaEntity, VashtaNeradaModel<VashtaNeradaEntity>> {

    /**
     * A single texture serves every instance, and m_5478_ returns it whatever state the entity is
     * in.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/slitheen_villager.png");

    public VashtaNeradaRenderer(EntityRendererProvider.Context pContext) {
        // 2f is the shadow radius passed to MobRenderer.
        super(pContext, new VashtaNeradaModel<>(pContext.m_174023_(ModModelLayers.SLITHEEN)), 2f);
    }

    @Override
    public ResourceLocation m_5478_(VashtaNeradaEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(VashtaNeradaEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack,
                       MultiBufferSource pBuffer, int pPackedLight) {
        // Passes every argument straight to MobRenderer, so this override adds no extra transform.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
