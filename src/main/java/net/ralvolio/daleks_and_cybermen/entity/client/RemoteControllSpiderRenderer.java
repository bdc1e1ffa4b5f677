/*
 * Draws the spider with a RemoteControllSpiderModel built from the baked
 * ModModelLayers.REMOTE_CONTROL_SPIDER layer, passing 0.4F to MobRenderer as the shadow radius and
 * using one texture for every entity.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.RemoteControllSpiderEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class RemoteControllSpiderRenderer extends MobRenderer<RemoteControllSpiderEntity, RemoteControllSpiderModel<RemoteControllSpiderEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen",
            "textures/entity/remote_controll_spider.png");

    public RemoteControllSpiderRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new RemoteControllSpiderModel<>(pContext.m_174023_(ModModelLayers.REMOTE_CONTROL_SPIDER)), 0.4F);
    }

    /**
     * Returns the same texture for every spider, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(RemoteControllSpiderEntity pEntity) {
        return TEXTURE;
    }

    /**
     * Passes every argument to MobRenderer unchanged and adds no drawing of its own.
     */
    @Override
    public void m_7392_(RemoteControllSpiderEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
