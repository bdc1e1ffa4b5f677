/*
 * Draws HomingLaserProjectileEntity as a LaserProjectileModel rotated to the projectile's
 * rotation, at a fixed light value and with fixed colour floats. It repeats the steps of the other
 * two laser renderers, with the same texture and model layer. Only the four floats given to the
 * model differ, so a change to the shared steps has to be made in all three classes.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.projectile.HomingLaserProjectileEntity;

import org.jetbrains.annotations.NotNull;

public class HomingLaserProjectileRenderer extends EntityRenderer<HomingLaserProjectileEntity> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("daleks_and_cybermen", "textures/entity/laser_projectile.png");
    protected LaserProjectileModel model;

    public HomingLaserProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new LaserProjectileModel(context.m_174023_(ModModelLayers.LASER_PROJECTILE_LAYER));
        // Set after super(context) so it replaces the value left in this inherited field by the
        // base constructor.
        this.f_114477_ = 0.5f;
    }

    @Override
    public void m_7392_(HomingLaserProjectileEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Each angle is blended from partialTick and two of the entity's rotation values; the -90
        // and +90 degree offsets fix the model's own orientation, and the yaw turn comes before
        // the pitch turn.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_()) + 90.0F));
        VertexConsumer vertexconsumer = ItemRenderer.m_115222_(buffer, this.model.m_103119_(this.m_5478_(entity)), false, false);
        // The model is lit with this constant rather than packedLight, so it looks the same in
        // dark and bright places; packedLight still goes to super.
        int glowLight = 15728880  ;
        // With 0, 0, 0 and 1 as the last four floats, this projectile differs from the exploding
        // (0.5, 0.5, 0, 1) and plain (0, 0, 1, 1) lasers.
        this.model.m_7695_(poseStack, vertexconsumer, glowLight, OverlayTexture.f_118083_, 0.0F, 0.0F, 0
                , 1.0F);
        // Closes the pose opened before the rotations, so the super call sees the pose stack as
        // the caller handed it in.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(HomingLaserProjectileEntity entity) {
        return TEXTURE;
    }
}
