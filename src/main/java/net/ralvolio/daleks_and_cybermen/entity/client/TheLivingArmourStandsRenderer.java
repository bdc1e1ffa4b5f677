/*
 * Draws TheLivingArmourStandsEntity with its model and one fixed texture. Before handing off to
 * the standard mob renderer, it shrinks the pose for baby entities, so young ones draw at a
 * smaller size.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.TheLivingArmourStandsEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class TheLivingArmourStandsRenderer extends MobRenderer<TheLivingArmourStandsEntity, TheLivingArmourStandsModel<TheLivingArmourStandsEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen",
    "textures/entity/living_armour_stand_version_1.png");

    public TheLivingArmourStandsRenderer(EntityRendererProvider.Context pContext) {
        // Bakes the layer registered under ModModelLayers.LIVING_ARMOUR_STANDS, with a shadow
        // radius of 0.4.
        super(pContext, new TheLivingArmourStandsModel<>(pContext.m_174023_(ModModelLayers.LIVING_ARMOUR_STANDS)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(TheLivingArmourStandsEntity pEntity) {
        // One texture for every entity, baby or not.
        return TEXTURE;
    }

    @Override
    public void m_7392_(TheLivingArmourStandsEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Babies are scaled by 0.45 on every axis, so a part 16 units tall draws 7.2 units tall;
        // the scale must be applied before the inherited draw to take effect.
        if(pEntity.m_6162_()) {
            pMatrixStack.m_85841_(0.45F, 0.45F, 0.45F);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
