/*
 * Draws MovieDalekEntity with a MovieDalekModel baked from the MOVIE_DALEK layer and a fixed red
 * texture. Entities that pass the m_6162_ check have the pose stack changed by 0.45 on every axis
 * before MobRenderer draws them.
 */
package net.ralvolio.daleks_and_cybermen.entity.client.daleks;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.custom.MovieDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;

public class MovieRedDalekRenderer  extends MobRenderer<MovieDalekEntity, MovieDalekModel<MovieDalekEntity>> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("daleks_and_cybermen", "textures/entity/movie_red_dalek.png");
    public MovieRedDalekRenderer(EntityRendererProvider.Context pContext) {
        // The model comes from the context's MOVIE_DALEK layer, and 0.4f is the shadow radius that
        // MobRenderer takes as its third argument.
        super(pContext, new MovieDalekModel<>(pContext.m_174023_(ModModelLayers.MOVIE_DALEK)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(MovieDalekEntity pEntity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(MovieDalekEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // This is applied before super, so everything the parent draws for this entity inherits
        // the 0.45 factor.
        if(pEntity.m_6162_()) {
            pPoseStack.m_85841_(0.45F, 0.45F, 0.45F);
        }

        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
