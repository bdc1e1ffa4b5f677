/*
 * Defines and animates a hierarchical Dalek model with a single named part, dalek_inside, under
 * the mesh root. That part carries three plain cubes and six chains of three nested segments, each
 * segment holding one cube. createBodyLayer builds the tree as a LayerDefinition, and the
 * constructor keeps only dalek_inside, which m_142109_ returns. Each m_6973_ call applies
 * m_233569_ to the parts reached from that part and then plays INSIDE_DALEK_WALK from the limb
 * values; m_7695_ draws dalek_inside alone.
 */
package net.ralvolio.daleks_and_cybermen.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.ralvolio.daleks_and_cybermen.entity.animations.ModAnimationDefinitions;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekEntity;

public class DalekModel<T extends DalekEntity> extends HierarchicalModel<T> {


	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "dalek"), "main");
	/**
	 * The only part this model keeps; every other part is nested beneath it.
	 */
	private final ModelPart dalek_inside;
	public DalekModel(ModelPart root) {
		// The child is looked up by the string "dalek_inside", which must stay equal to the name
		// used in createBodyLayer.
		this.dalek_inside = root.m_171324_("dalek_inside");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The only child of the mesh root; every part below is nested under it, so the 0.0F, 9.7F,
		// 0.0F given here apply to the whole tree.
		PartDefinition dalek_inside = partdefinition.m_171599_("dalek_inside", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.7F, 0.0F));

		// Every cube_r part in this method gets six pose numbers ending in -0.2618F, 0.0F, 0.0F.
		// This one holds two boxes read from the same m_171514_ pair (11, 12), which differ only
		// in their first number, -1.0F against -1.4F.
		dalek_inside.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(11, 12).m_171488_(-1.0F, -1.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 12).m_171488_(-1.4F, -1.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, 12.0F, 0.9F, -0.2618F, 0.0F, 0.0F));

		// cube_r2's pose differs from cube_r3's only in y, 11.5F against 12.0F, and in z, 1.0F
		// against 0.0F.
		dalek_inside.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(15, 0).m_171488_(-1.0F, 0.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.5F, 1.0F, -0.2618F, 0.0F, 0.0F));

		dalek_inside.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// First chain: arm, then arm_2 created on arm, then arm_3 on arm_2. Unlike the other five
		// chains, its first segment gets only three pose numbers.
		PartDefinition arm = dalek_inside.m_171599_("arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 1.3195F, -0.8712F));

		// arm's y of 1.3195F and this cube's 10.6805F sum to 12.0F, and the z values -0.8712F and
		// 0.8712F cancel, matching the 12.0F and 0.0F used for cube_r3.
		arm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(11, 10).m_171488_(-2.0F, 1.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 10.6805F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		// arm_2 uses 2.0F, 12.0F, 0.0F, where arm_4, arm_6, arm_8 and arm_10 use 2.0F, 0.0F, 0.0F.
		// cube_r5's -1.3195F brings the y sum back to 1.3195 + 12.0 - 1.3195 = 12.0.
		PartDefinition arm_2 = arm.m_171599_("arm_2", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		arm_2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(11, 8).m_171488_(-2.0F, 1.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -1.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_3 = arm_2.m_171599_("arm_3", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		// cube_r6, like the last cube of every chain, uses 1.0F as its fourth box number, where
		// the two cubes before it use 2.0F.
		arm_3.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-2.0F, 1.0F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -1.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		// Each of the five remaining chains starts on dalek_inside with six pose numbers whose
		// fifth value differs per chain: 2.2689F here, then 0.5236F, -0.6545F, 3.1416F and
		// -2.4435F.
		PartDefinition arm6 = dalek_inside.m_171599_("arm6", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 13.3195F, -1.7712F, 0.0F, 2.2689F, 0.0F));

		// From here on every cube starts its box at 12.5911F, 2.1058F and sits at -13.3195F in y,
		// which cancels the 13.3195F of arm6, arm3, arm4 and arm5.
		arm6.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(12, 2).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1233F, -13.3195F, 0.7479F, -0.2618F, 0.0F, 0.0F));

		// arm_12 uses 1.1233F, 0.0F, -0.1233F instead of 2.0F, 0.0F, 0.0F. With cube_r8 at 2.0F
		// and 0.8712F, its z sums to 0.7479F, the same as cube_r7, and its x to 3.1233F, which is
		// 2.0F past cube_r7's 1.1233F.
		PartDefinition arm_12 = arm6.m_171599_("arm_12", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.1233F, 0.0F, -0.1233F));

		arm_12.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(12, 4).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_13 = arm_12.m_171599_("arm_13", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_13.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(4, 15).m_171488_(-2.0F, 12.5911F, 2.1058F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		// arm2 uses 12.8195F, not 13.3195F, so with its cube's -13.3195F the y sum is -0.5F
		// instead of zero.
		PartDefinition arm2 = dalek_inside.m_171599_("arm2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.6F, 12.8195F, -1.3712F, 0.0F, 0.5236F, 0.0F));

		arm2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(6, 7).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_4 = arm2.m_171599_("arm_4", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_4.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 7).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_5 = arm_4.m_171599_("arm_5", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_5.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-2.0F, 12.5911F, 2.1058F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm3 = dalek_inside.m_171599_("arm3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.7F, 13.3195F, -0.0712F, 0.0F, -0.6545F, 0.0F));

		arm3.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(11, 6).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_6 = arm3.m_171599_("arm_6", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_6.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_7 = arm_6.m_171599_("arm_7", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_7.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(14, 14).m_171488_(-2.0F, 12.5911F, 2.1058F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm4 = dalek_inside.m_171599_("arm4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 13.3195F, -0.8712F, 0.0F, 3.1416F, 0.0F));

		arm4.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(6, 11).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_8 = arm4.m_171599_("arm_8", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_8.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(0, 11).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_9 = arm_8.m_171599_("arm_9", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_9.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(7, 14).m_171488_(-2.0F, 12.5911F, 2.1058F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm5 = dalek_inside.m_171599_("arm5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.9F, 13.3195F, 0.1288F, 0.0F, -2.4435F, 0.0F));

		arm5.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(6, 9).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		PartDefinition arm_10 = arm5.m_171599_("arm_10", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

		arm_10.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(9, 0).m_171488_(-2.0F, 12.5911F, 2.1058F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 0.8712F, -0.2618F, 0.0F, 0.0F));

		// arm_11 is shifted -1.0F in z and cube_r21 adds 1.8712F instead of 0.8712F, so their z
		// sum is 0.8712F, as in the other segments.
		PartDefinition arm_11 = arm_10.m_171599_("arm_11", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 0.0F, -1.0F));

		arm_11.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(4, 13).m_171488_(-2.0F, 12.5911F, 2.1058F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -13.3195F, 1.8712F, -0.2618F, 0.0F, 0.0F));
		// The integer pairs passed to m_171514_ above all lie between 0 and 15, inside the 32 and
		// 32 given here.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// m_171331_ is taken from the part m_142109_ returns, so the parts reached start at
		// dalek_inside, not at the mesh root.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// Only limbSwing and limbSwingAmount reach the animation; 2f and 2.5f are the same for
		// every Dalek.
		this.m_267799_(ModAnimationDefinitions.INSIDE_DALEK_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// Only dalek_inside is passed to m_104306_; every part created in createBodyLayer is one
		// of its descendants.
		dalek_inside.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

	}

	@Override
	public ModelPart m_142109_() {

		// Returning dalek_inside rather than the mesh root also decides where the walk in m_6973_
		// begins.
		return dalek_inside;
	}


}
