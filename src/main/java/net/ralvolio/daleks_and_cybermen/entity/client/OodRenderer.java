/*
 * Draws OodEntity mobs through MobRenderer with an OodModel from OOD_LAYER and one texture. It is
 * the only renderer here that changes the pose before drawing: babies are scaled down first, then
 * drawing is left to MobRenderer.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.OodEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class OodRenderer extends MobRenderer<OodEntity, OodModel<OodEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/ood.png");

    public OodRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new OodModel<>(pContext.m_174023_(ModModelLayers.OOD_LAYER)), 0.1f);
    }

    @Override
    public ResourceLocation m_5478_(OodEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(OodEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Babies are drawn smaller
        if (pEntity.m_6162_()) {
            // Scaling is uniform on all three axes and comes before super, so everything super
            // draws with this pose stack shrinks to 45%; a part 2 blocks tall is drawn 0.9 blocks
            // tall.
            pPoseStack.m_85841_(0.45F, 0.45F, 0.45F);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
