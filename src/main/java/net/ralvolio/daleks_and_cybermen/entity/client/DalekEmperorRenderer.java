/*
 * Draws DalekEmperorEntity with a DalekEmperorModel, one texture and a 6f shadow radius. It builds
 * its render type itself, through RenderType.m_110473_, from that texture.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekEmperorEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

import org.jetbrains.annotations.Nullable;

public class DalekEmperorRenderer extends MobRenderer<DalekEmperorEntity, DalekEmperorModel<DalekEmperorEntity>> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/time_war_dalek_emperor.png");

    public DalekEmperorRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new DalekEmperorModel<>(pContext.m_174023_(ModModelLayers.DALEK_EMPEROR)), 6f);


    }

    @Override
    public ResourceLocation m_5478_(DalekEmperorEntity pEntity) {
        
        return TEXTURE;
    }



    @Nullable
    @Override
    protected RenderType m_7225_(DalekEmperorEntity pLivingEntity, boolean pBodyVisible, boolean pTranslucent, boolean pGlowing) {

        // The result depends only on the texture: pBodyVisible, pTranslucent and pGlowing never
        // change which RenderType comes back, and going through m_5478_ keeps it in step with any
        // texture change made there.
        ResourceLocation resourcelocation = this.m_5478_(pLivingEntity);
        return RenderType.m_110473_(resourcelocation);
    }

    @Override
    public void m_7392_(DalekEmperorEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack
            , MultiBufferSource pBuffer, int pPackedLight) {

        // m_85841_ is called with 1f on all three axes, on the same stack that super receives
        // next.
        pMatrixStack.m_85841_(1f, 1f, 1f);
        
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);

    }
}
