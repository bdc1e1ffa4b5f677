// Stand-in for Minecraft 1.20.1 (MobRenderer, with what it has from LivingEntityRenderer).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Mob;

import org.jetbrains.annotations.Nullable;

public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> extends EntityRenderer<T> {
    /** model */
    protected M f_115290_;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
        this.f_114477_ = shadowRadius;
    }

    /** getModel */
    public M m_7200_() {
        return f_115290_;
    }

    /** render: poses the model for the entity (setupAnim), then draws it into the buffer of its render type */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // Unlike Minecraft, body yaw, head yaw and pitch are used as they stand, not blended with
        // last tick's values by partialTick.
        float bodyRot = entity.f_20883_;
        float netHeadYaw = wrapDegrees(entity.f_20885_ - bodyRot);
        float headPitch = entity.m_146909_();
        float ageInTicks = entity.f_19797_ + partialTick;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyRot));
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252880_(0.0F, -1.501F, 0.0F);
        float limbSwingAmount = 0.0F;
        float limbSwing = 0.0F;
        if (entity.m_6084_()) {
            limbSwingAmount = Math.min(entity.f_267362_.m_267711_(partialTick), 1.0F);
            limbSwing = entity.f_267362_.m_267590_(partialTick);
            if (entity.m_6162_()) {
                limbSwing *= 3.0F;
            }
        }
        f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        RenderType renderType = m_7225_(entity, true, false, false); // the body is always drawn, never translucent
        if (renderType != null) {
            VertexConsumer consumer = buffer.m_6299_(renderType);
            // The overlay here is always none, and no render layers follow; Minecraft tints hurt
            // or dying mobs red and draws its layers after the model.
            f_115290_.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    /** getRenderType: the model's type for the texture; null when the body is not drawn */
    @Nullable
    protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) {
        return bodyVisible ? f_115290_.m_103119_(m_5478_(entity)) : null;
    }

    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }
}
