/*
 * Draws HandMineEntity mobs through MobRenderer with a HandMineModel built from the HAND_MINE
 * layer and a single texture shared by every hand mine. All per-frame drawing is left to
 * MobRenderer.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.HandMineEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class HandMineRenderer extends MobRenderer<HandMineEntity, HandMineModel<HandMineEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/hand_mine.png");

    public HandMineRenderer(EntityRendererProvider.Context pContext) {
        // The 0.1f shadow radius matches DalekRenderer and OodRenderer.
        super(pContext, new HandMineModel<>(pContext.m_174023_(ModModelLayers.HAND_MINE)), 0.1f);
    }

    @Override
    public ResourceLocation m_5478_(HandMineEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(HandMineEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Passes every argument through unchanged. Any pose change made before this call would
        // apply to the whole model, as the baby scaling in OodRenderer does.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
