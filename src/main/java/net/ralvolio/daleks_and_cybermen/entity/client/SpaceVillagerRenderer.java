/*
 * Draws SpaceVillagerEntity with SpaceVillagerModel and one fixed texture. It replaces the
 * inherited render-type choice with one built straight from that texture, and leaves the rest of
 * drawing to the standard mob renderer.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.SpaceVillagerEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

import org.jetbrains.annotations.Nullable;

public class SpaceVillagerRenderer extends MobRenderer<SpaceVillagerEntity, SpaceVillagerModel<SpaceVillagerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen",
            "textures/entity/space_villager.png");

    public SpaceVillagerRenderer(EntityRendererProvider.Context pContext) {
        // Bakes the layer registered under ModModelLayers.SPACE_VILLAGER; 0.7 is the shadow
        // radius.
        super(pContext, new SpaceVillagerModel<>(pContext.m_174023_(ModModelLayers.SPACE_VILLAGER)), 0.7f);
    }

    @Override
    public ResourceLocation m_5478_(SpaceVillagerEntity pEntity) {
        // Returns one texture for every entity; the render-type override below also reads it.
        return TEXTURE;
    }

    @Override
    @Nullable
    protected RenderType m_7225_(SpaceVillagerEntity pLivingEntity, boolean pBodyVisible, boolean pTranslucent, boolean pGlowing) {
        // Ignores the body-visible, translucent and glowing flags and always builds the type from
        // the entity's texture, so this never returns null despite the annotation.
        return RenderType.m_110473_(this.m_5478_(pLivingEntity));
    }

    @Override
    public void m_7392_(SpaceVillagerEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Only delegates; the custom render type above takes effect inside the inherited draw.
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);

    }

}
