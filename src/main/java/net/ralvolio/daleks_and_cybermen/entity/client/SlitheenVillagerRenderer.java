/*
 * Draws SlitheenVillagerEntity with SlitheenVillagerModel and one fixed texture. The model comes
 * from the SLITHEEN_VILLAGER layer, and all drawing is left to the standard mob renderer.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.SlitheenVillagerEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class SlitheenVillagerRenderer extends MobRenderer<SlitheenVillagerEntity, SlitheenVillagerModel<SlitheenVillagerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen",
            "textures/entity/slitheen_villager.png");

    public SlitheenVillagerRenderer(EntityRendererProvider.Context pContext) {
        // Bakes the layer registered under ModModelLayers.SLITHEEN_VILLAGER into the model's part
        // tree. 0.7 is the radius of the shadow drawn under the mob.
        super(pContext, new SlitheenVillagerModel<>(pContext.m_174023_(ModModelLayers.SLITHEEN_VILLAGER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(SlitheenVillagerEntity pEntity) {
        // Returns the same texture for every entity, with no per-entity choice.
        return TEXTURE;
    }

    @Override
    public void m_7392_(SlitheenVillagerEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Only delegates to the inherited draw; extra steps would wrap this call.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);

    }

}
