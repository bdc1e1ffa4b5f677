/*
 * Client model for TimeWarDalekEntity: createBodyLayer lays out a part tree rooted at dalek with
 * seven cube-less children, the constructor keeps dalek, and m_6973_ poses the tree each frame
 * before m_7695_ draws it from dalek. Posing layers the walk cycle, then DALEK_IDLE and
 * DALEK_OPEN, which play only while the entity's idleAnimationState and interactAnimationState
 * run; no part follows the look yaw.
 */
package net.ralvolio.daleks_and_cybermen.entity.client.daleks;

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
import net.ralvolio.daleks_and_cybermen.entity.custom.TimeWarDalekEntity;

public class TimeWarDalekModel<T extends TimeWarDalekEntity> extends HierarchicalModel<T> {
    private final ModelPart dalek;

    public TimeWarDalekModel(ModelPart root) {
        // Must match the root child's name in createBodyLayer.
        this.dalek = root.m_171324_("dalek");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // dalek sits 24 units down the model's y axis and holds the only cube, a 1×1×1 box
        // spanning y 23 to 24.
        PartDefinition dalek = partdefinition.m_171599_("dalek", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The children hold no cubes and start at dalek's origin; animations and lookups reach
        // them only by these exact names.
        dalek.m_171599_("wave", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        dalek.m_171599_("wave2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        dalek.m_171599_("wave3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        dalek.m_171599_("leftdoor", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        dalek.m_171599_("rightdoor", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        dalek.m_171599_("eye2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // BlackDalekLeaderModel is baked from this layer and looks up dalek/head
        dalek.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // m_233569_ reaches every part before the animations, which write onto the current pose,
        // so this must come first.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_267799_(ModAnimationDefinitions.DALEK_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
        this.m_233385_(entity.idleAnimationState, ModAnimationDefinitions.DALEK_IDLE, ageInTicks, 1f);
        // Added last, DALEK_OPEN writes after walk and idle on any bone they share.
        this.m_233385_(entity.interactAnimationState, ModAnimationDefinitions.DALEK_OPEN, ageInTicks, 1f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        dalek.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return dalek;
    }
}
