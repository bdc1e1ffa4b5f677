/*
 * Client model for CybermanEntity: createBodyLayer lays out a part tree rooted at all, the
 * constructor keeps all and its head child from the baked tree, and m_6973_ poses that tree each
 * frame before m_7695_ draws it from all. The pose comes from a bounded head yaw, the walk cycle,
 * and idle and attack animations driven by the entity's AnimationState fields.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.ralvolio.daleks_and_cybermen.entity.animations.ModAnimationDefinitions;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;

public class CybermanModel<T extends CybermanEntity> extends HierarchicalModel<T> {
    private final ModelPart all;
    private final ModelPart head;

    public CybermanModel(ModelPart root) {
        // Names must match createBodyLayer; head sits under all, not under the root.
        this.all = root.m_171324_("all");
        this.head = this.all.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // all is offset 24 units down the model's y axis and holds the only cube, a 1×1×1 box
        // spanning y 23 to 24 around that point.
        PartDefinition all = partdefinition.m_171599_("all", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        all.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("arm_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("arm_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("weapon", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("leg_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("leg_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every part goes through m_233569_ before the head turn and animations; keep this first,
        // since those steps write onto the parts' current pose.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // netHeadYaw, in degrees, is bounded to -30..30 and turned into radians: 30 gives about
        // 0.524.
        this.head.f_104204_ = Mth.m_14036_(netHeadYaw, -30f, 30f) * ((float) Math.PI / 180f);
        // Strength is limbSwingAmount × 2.5 capped at 1, so the walk reaches full strength at 0.4;
        // 2f scales limbSwing into animation time.
        this.m_267799_(ModAnimationDefinitions.WALK_BASE_CYBERMEN, limbSwing, limbSwingAmount, 2f, 2.5f);
        this.m_233385_(entity.idleAnimationState, ModAnimationDefinitions.IDLE_BASE_CYBERMEN, ageInTicks, 1f);
        this.m_233385_(entity.attackAnimationState, ModAnimationDefinitions.ATACK_BASE_CYBERMEN, ageInTicks, 1f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        all.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return all;
    }
}
