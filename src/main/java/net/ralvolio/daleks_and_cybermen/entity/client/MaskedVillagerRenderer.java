/*
 * Draws MaskCreatureEntity mobs through MobRenderer with a MaskCreatureModel built from the
 * MASKED_VILLAGER layer and one masked_villager texture. The class, layer and texture take the
 * masked villager name, while the entity and model types are mask creature ones.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.MaskCreatureEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class MaskedVillagerRenderer extends MobRenderer<MaskCreatureEntity, MaskCreatureModel<MaskCreatureEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/masked_villager.png");

    public MaskedVillagerRenderer(EntityRendererProvider.Context pContext) {
        // 0.7f is the largest shadow radius among these renderers.
        super(pContext, new MaskCreatureModel<>(pContext.m_174023_(ModModelLayers.MASKED_VILLAGER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(MaskCreatureEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(MaskCreatureEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Adds nothing to MobRenderer's drawing; every argument is passed through as received.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
