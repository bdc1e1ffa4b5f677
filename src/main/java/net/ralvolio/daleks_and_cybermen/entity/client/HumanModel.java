/*
 * Client model for HumanEntity: createBodyLayer lays out a part tree rooted at all with six
 * cube-less children, the constructor keeps only all from the baked tree, and m_6973_ poses the
 * tree with the HUMAN_WALK cycle alone before m_7695_ draws it from all. No head turn or
 * state-driven animation is applied.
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
import net.ralvolio.daleks_and_cybermen.entity.animations.ModAnimationDefinitions;
import net.ralvolio.daleks_and_cybermen.entity.custom.HumanEntity;

public class HumanModel<T extends HumanEntity> extends HierarchicalModel<T> {
    private final ModelPart all;

    public HumanModel(ModelPart root) {
        // The string must match the root child's name in createBodyLayer.
        this.all = root.m_171324_("all");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // all sits 24 units down the model's y axis and carries the only cube, a 1×1×1 box
        // spanning y 23 to 24.
        PartDefinition all = partdefinition.m_171599_("all", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // These children hold no cubes and start at all's origin; an animation reaches a bone only
        // through its exact name.
        all.m_171599_("waist2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("head3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("rightArm2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("leftArm2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("rightLeg2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        all.m_171599_("leftLeg2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // m_233569_ reaches every part before the walk cycle, which writes onto their current
        // pose, so this must come first.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // 2.5f caps strength at 1 once limbSwingAmount reaches 0.4; 2f scales limbSwing into
        // animation time.
        this.m_267799_(ModAnimationDefinitions.HUMAN_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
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
