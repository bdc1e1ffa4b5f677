/*
 * Defines the Slitheen's part model and animates it every frame. createBodyLayer builds a part
 * tree under a single "all" node on a 128x128 texture, and the constructor later receives that
 * tree once baked and keeps its "all" part. Each frame the animation setup resets every part's
 * pose and then applies the walk and idle clips. The render method then draws "all", which carries
 * every child with it. The same part is returned as the root, so the reset and the animations act
 * on exactly the tree that gets drawn.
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
import net.ralvolio.daleks_and_cybermen.entity.custom.SlitheenEntity;

public class SlitheenModel<T extends SlitheenEntity> extends HierarchicalModel<T> {
	/**
	 * Key combining the mod namespace id with the layer name "main", under which the definition
	 * below can be registered.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("daleks_and_cybermen", "slitheen_villager"), "main");
	/**
	 * Top of the part tree: every limb, torso and head piece hangs under it, so drawing or moving
	 * it draws or moves the whole body.
	 */
	private final ModelPart all;

	public SlitheenModel(ModelPart root) {
		// Looks up the child named "all" in the baked root, so this name must match the one used
		// in createBodyLayer or construction fails.
		this.all = root.m_171324_("all");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root node holds no cubes and sits 15 units down; child offsets are relative to it,
		// so the head at -13 ends up at 15 - 13 = 2.
		PartDefinition all = partdefinition.m_171599_("all", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 15.0F, 0.0F));

		PartDefinition armleft = all.m_171599_("armleft", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, -10.0F, 0.0F));

		// The 1.5708 radian roll, a quarter turn about Z, stands the 7-wide, 3-tall box upright;
		// the same turn recurs on every limb cube below.
		PartDefinition cube_r1 = armleft.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(64, 118).m_171488_(-6.0F, -2.0F, -3.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(1.0F, 3.0F, -1.0F, 0.0F, 0.0F, 1.5708F));

		// The lower arm is a child of armleft, so any rotation the animations give armleft also
		// swings this piece.
		PartDefinition armleft2 = armleft.m_171599_("armleft2", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 3.0F, 0.0F));

		PartDefinition cube_r2 = armleft2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(64, 118).m_171488_(1.0F, -2.0F, -3.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(0.0F, 0.0F, -1.0F, 0.0F, 0.0F, 1.5708F));

		// Torso pieces are stacked by Y offset: torso3 at -11.5 spans -14 to -9 and torso2 at -6.5
		// spans -9 to -4, meeting without a gap.
		PartDefinition torso3 = all.m_171599_("torso3", CubeListBuilder.m_171558_().m_171514_(90, 109).m_171488_(-6.0F, -2.5F, -3.5F, 12.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(0.0F, -11.5F, -1.5F));

		PartDefinition torso2 = all.m_171599_("torso2", CubeListBuilder.m_171558_().m_171514_(64, 62).m_171488_(-6.0F, -2.5F, -3.0F, 12.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(0.0F, -6.5F, -1.0F));

		// Both legs share the pivot (0, 0, -1) and differ only in the X offset of their rotated
		// cubes, -3 and 2, which sets them side by side.
		PartDefinition leg_left = all.m_171599_("leg_left", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -1.0F));

		PartDefinition cube_r3 = leg_left.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(64, 105).m_171488_(-6.0F, -3.0F, -1.0F, 10.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(-3.0F, 5.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		PartDefinition leg_right = all.m_171599_("leg_right", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, -1.0F));

		PartDefinition cube_r4 = leg_right.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(64, 105).m_171488_(-6.0F, -3.0F, -1.0F, 10.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(2.0F, 5.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		PartDefinition torso = all.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(92, 110).m_171488_(-6.0F, -4.0F, -3.0F, 12.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
		PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition head = all.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -13.0F, -1.0F));

		// The 0.5236 radian pitch tilts this piece about 30 degrees around X, relative to the head
		// pivot.
		PartDefinition cube_r5 = head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(73, 105).m_171488_(-2.0F, -2.0F, -3.0F, 4.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(0.0F, -3.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		// Two boxes share this part, each after its own texture offset, so both move as one with
		// the head.
		PartDefinition head2 = head.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(77, 89).m_171488_(-6.0F, -7.0F, -5.0F, 12.0F, 7.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(81, 80).m_171488_(-5.0F, -9.0F, -4.0F, 10.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -3.0F, -3.0F));

		PartDefinition armright = all.m_171599_("armright", CubeListBuilder.m_171558_(), PartPose.m_171419_(-7.0F, -13.0F, -2.0F));

		PartDefinition cube_r6 = armright.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(64, 118).m_171488_(0.0F, 0.0F, -3.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(1.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.5708F));

		// The Z offset of 19 is undone by the child cube's -18, so the forearm sits at -2 + 19 -
		// 18 = -1; change both values together.
		PartDefinition armrightdown = armright.m_171599_("armrightdown", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 7.0F, 19.0F));

		PartDefinition cube_r7 = armrightdown.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(64, 118).m_171488_(0.0F, -1.0F, -3.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
		PartPose.m_171423_(3.0F, 0.0F, -18.0F, 0.0F, 0.0F, 1.5708F));
		// The 128x128 size must cover every texture offset above; the box at (92, 110), sized
		// 12x3x5, reaches 92 + 2*(12+5) = 126 across and 110 + 5 + 3 = 118 down.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Puts every part back in its initial pose first, so the keyframe transforms from the last
		// frame don't stack with this frame's.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// The walk clip is driven by limb swing rather than time, so it advances only while the
		// entity moves; 2 and 2.5 tune its speed and strength.
		this.m_267799_(ModAnimationDefinitions.SLITHEEN_WALK, limbSwing, limbSwingAmount, 2F, 2.5F);
		// The idle clip follows the animation state held on the entity, timed by ageInTicks at
		// speed 1, so the entity controls when it runs.
		this.m_233385_(entity.idleAnimationState, ModAnimationDefinitions.SLITHEED_IDLE, ageInTicks, 1F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing "all" is enough, since every part was created beneath it.
		all.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		return all;
	}
}
