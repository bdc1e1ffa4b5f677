/*
 * Draws HumanEntity mobs through MobRenderer with a HumanModel from HUMAN_LAYER and one texture
 * used for every human. Nothing in the per-frame path is changed from the base class.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.HumanEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class HumanRenderer extends MobRenderer<HumanEntity, HumanModel<HumanEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/human.png");

    public HumanRenderer(EntityRendererProvider.Context pContext) {
        // 0.5f is the shadow radius, larger than the 0.1f used for Daleks, hand mines and Ood.
        super(pContext, new HumanModel<>(pContext.m_174023_(ModModelLayers.HUMAN_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HumanEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(HumanEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
