/*
 * Renders RenegadeDalekEntity through a RenegadeDalekModel built from RENEGADE_DALEK_LAYER and
 * gives one texture to every instance. Entities that pass m_6162_ get m_85841_ with 0.45 on each
 * axis before the parent draws them.
 */
package net.ralvolio.daleks_and_cybermen.entity.client.daleks;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.RenegadeDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class RenegadeDalekRenderer extends MobRenderer<RenegadeDalekEntity, RenegadeDalekModel<RenegadeDalekEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("daleks_and_cybermen", "textures/entity/renegade_dalek.png");
    public RenegadeDalekRenderer(EntityRendererProvider.Context pContext) {
        // The model is baked from the context using RENEGADE_DALEK_LAYER, and 0.4f is
        // MobRenderer's shadow radius.
        super(pContext, new RenegadeDalekModel<>(pContext.m_174023_(ModModelLayers.RENEGADE_DALEK_LAYER)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(RenegadeDalekEntity pEntity) {
        // The entity argument is not read, so every renegade dalek shares this texture.
        return TEXTURE;
    }

    @Override
    public void m_7392_(RenegadeDalekEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The transform comes before super so that the whole parent draw, model included, uses the
        // 0.45 factor.
        if(pEntity.m_6162_()) {
            pPoseStack.m_85841_(0.45F, 0.45F, 0.45F);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
