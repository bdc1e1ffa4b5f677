/*
 * Renders TimeWarDalekEntity through a TimeWarDalekModel baked from TIME_WAR_DALEK_LAYER with a
 * single texture. Entities passing m_6162_ are drawn after m_85841_ with 0.45 on each axis.
 */
package net.ralvolio.daleks_and_cybermen.entity.client.daleks;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.TimeWarDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class TimeWarDalekRenderer extends MobRenderer<TimeWarDalekEntity, TimeWarDalekModel<TimeWarDalekEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("daleks_and_cybermen", "textures/entity/time_war_dalek.png");
    public TimeWarDalekRenderer(EntityRendererProvider.Context pContext) {
        // The model is built from TIME_WAR_DALEK_LAYER, which the emperor's guard renderer also
        // uses, and 0.4f is the shadow radius.
        super(pContext, new TimeWarDalekModel<>(pContext.m_174023_(ModModelLayers.TIME_WAR_DALEK_LAYER)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(TimeWarDalekEntity pEntity) {
        // The entity is ignored, so every instance uses this texture.
        return TEXTURE;
    }

    @Override
    public void m_7392_(TimeWarDalekEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Applied before super so the parent's draw inherits the 0.45 factor.
        if(pEntity.m_6162_()) {
            pPoseStack.m_85841_(0.45F, 0.45F, 0.45F);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
