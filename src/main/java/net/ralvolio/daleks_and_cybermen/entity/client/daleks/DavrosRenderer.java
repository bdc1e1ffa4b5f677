/*
 * Renders the Davros entity using a DavrosModel baked from ModModelLayers.DAVROS, one fixed
 * texture and a shadow radius of 0.4. It follows the same steps as the chair renderer: an optional
 * uniform shrink, then the standard mob render.
 */
package net.ralvolio.daleks_and_cybermen.entity.client.daleks;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.DavrosEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class DavrosRenderer extends MobRenderer<DavrosEntity, DavrosModel<DavrosEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("daleks_and_cybermen", "textures/entity/davros.png");

    public DavrosRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new DavrosModel<>(pContext.m_174023_(ModModelLayers.DAVROS)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(DavrosEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(DavrosEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // When m_6162_ is true, the stack is scaled by 0.45 on all three axes before the base
        // render reads it, so, for example, a part 24 model pixels tall is drawn about 10.8 pixels
        // tall.
        if(pEntity.m_6162_()) {
            pMatrixStack.m_85841_(0.45f, 0.45f, 0.45f);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }
}
