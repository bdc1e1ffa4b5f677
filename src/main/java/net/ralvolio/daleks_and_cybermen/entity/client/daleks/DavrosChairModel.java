/*
 * Builds and draws the block geometry for the chair entity. createBodyLayer describes one "chair"
 * part that holds most of the boxes, plus three rotated child parts, on a 128 by 128 texture, and
 * the renderer's context bakes that description into a ModelPart tree. The constructor receives
 * the baked root and keeps the "chair" child, which both drawing and the root accessor return to.
 * Drawing hands the whole tree to that single part, so children are placed relative to it, and the
 * animation hook leaves every pose as built.
 */
package net.ralvolio.daleks_and_cybermen.entity.client.daleks;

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
import net.ralvolio.daleks_and_cybermen.entity.custom.DavrosChairEntity;

/**
 * Generic over T so a renderer can bind it to DavrosChairEntity or a subtype; no entity data is
 * read here, so T only fixes the parameter type of the animation hook.
 */
public class DavrosChairModel<T extends DavrosChairEntity> extends HierarchicalModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "davroschairmodel"), "main");
	/**
	 * The single child taken from the baked root; every box and the three rotated sub-parts hang
	 * under it, so it is both the part that gets drawn and the hierarchy root.
	 */
	private final ModelPart chair;

	public DavrosChairModel(ModelPart root) {
		// The lookup uses the literal name "chair", which must equal the name given when the part
		// is added in createBodyLayer; renaming one without the other breaks the lookup when the
		// model is built.
		this.chair = root.m_171324_("chair");
	}

	/**
	 * Returns a fresh LayerDefinition on each call, which the renderer's context bakes into the
	 * ModelPart passed to the constructor. Coordinates are in model pixels with y growing
	 * downward, each box is given as its corner x, y, z followed by width, height and depth, and
	 * each texture offset picks the corner of that box's net in the 128 by 128 image.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The mesh root gets no boxes of its own; all geometry is attached under the child named
		// "chair" below.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Main body: a 14 by 10 by 19 block spanning x -3 to 11, long 23-deep bars and cross bars
		// at y 23 to 25, rows of 2-pixel studs on both sides at x -4 and x 10, two flat
		// zero-height plates, and an upright 15-tall post with paired slats at z 9. The pose
		// offset of -4 on x recentres everything: the block's x range -3..11 has its middle at 4,
		// so after the shift it runs -7..7 about the model origin, and the -1 on y moves the bars
		// from y 23..25 to 22..24.
		PartDefinition chair = partdefinition.m_171599_("chair", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, 13.0F, -9.0F, 14.0F, 10.0F, 19.0F, new CubeDeformation(0.0F))
		.m_171514_(29, 31).m_171488_(-5.0F, 23.0F, -12.0F, 3.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 29).m_171488_(10.0F, 23.0F, -12.0F, 3.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(47, 12).m_171488_(-2.0F, 23.0F, -12.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(47, 6).m_171488_(-2.0F, 23.0F, 7.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 9).m_171488_(2.0F, 23.0F, 4.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 9).m_171488_(2.0F, 23.0F, -7.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(3.0F, -2.0F, 9.0F, 2.0F, 15.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 9.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 10.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 6.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 7.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 3.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 4.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 0.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 0.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 22).m_171488_(5.0F, -5.0F, 9.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 22).m_171488_(-1.0F, -5.0F, 9.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(29, 31).m_171488_(-5.0F, 23.0F, -12.0F, 3.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 29).m_171488_(10.0F, 23.0F, -12.0F, 3.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(47, 12).m_171488_(-2.0F, 23.0F, -12.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(47, 6).m_171488_(-2.0F, 23.0F, 7.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 19.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(10.0F, 15.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 19.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(-4.0F, 15.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 9).m_171488_(2.0F, 23.0F, 4.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(3.0F, -2.0F, 9.0F, 2.0F, 15.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 9.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 10.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 6.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 7.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 3.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 4.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(5.0F, 0.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(4, 24).m_171488_(-1.0F, 0.0F, 9.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 22).m_171488_(5.0F, -5.0F, 9.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(5, 22).m_171488_(-1.0F, -5.0F, 9.0F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -1.0F, 0.0F));

		// First child: a 12 by 2 by 4 bar centred on its own x origin, placed at (4, 14, -6.3) in
		// the chair's frame so its middle lines up with the block's x centre of 4, then tipped
		// -0.4363 radians (about -25 degrees) about x; as a child it also picks up the chair's -4,
		// -1 offset.
		chair.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(47, 0).m_171488_(-6.0F, -2.0F, -2.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(47, 0).m_171488_(-6.0F, -2.0F, -2.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 14.0F, -6.3F, -0.4363F, 0.0F, 0.0F));

		// Second child: 2-pixel studs turned -1.5708 radians (a quarter turn, -90 degrees) about
		// y, which maps local z onto the chair's x axis and local x onto its z axis, so the studs
		// spread along z in local terms end up in a row along x; the pivot at (-2, 8, 6) sets
		// where that row sits.
		chair.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(6, 11).m_171488_(3.0F, 7.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 8.0F, 6.0F, 0.0F, -1.5708F, 0.0F));

		// Third child: the same quarter turn about y, but with a third column of studs at local z
		// -13, so its row is longer than cube_r2's; its pivot at (-4, 8, -13) sits 19 pixels
		// further toward negative z than cube_r2's.
		chair.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(6, 11).m_171488_(3.0F, 7.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -13.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -13.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 7.0F, -13.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -13.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 11).m_171488_(3.0F, 11.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 8.0F, -13.0F, 0.0F, -1.5708F, 0.0F));
		// The 128 by 128 size must match the texture image, because texture offsets become UV
		// coordinates by dividing by these numbers; for example an offset of 47 gives u = 47/128,
		// about 0.367.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the stored chair part is drawn, together with its child parts, using the caller's
		// colour, light and overlay values unchanged, so nothing outside that subtree is rendered.
		chair.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public ModelPart m_142109_() {
		// Gives the base class the chair part as the hierarchy root, so any lookup through the
		// root starts below the empty mesh root rather than at it.
		return chair;
	}

	/**
	 * Leaves every part at the pose built in createBodyLayer, so limb swing, age and head angles
	 * have no effect on the drawn chair.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}
}
