/*
 * Defines the 3D model for DalekZegEntity and poses it each frame. createBodyLayer describes a
 * tree of named parts under one top part, "dalek", with boxes placed on a 128 by 128 texture. The
 * constructor takes the built root and looks up dalek, head and ears by those same names. Each
 * frame, m_6973_ resets every part, turns the head toward the entity's view yaw and plays the
 * walk, idle and open animations. m_7695_ then draws the dalek subtree in whatever pose m_6973_
 * left in the shared ModelPart fields.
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
import net.minecraft.util.Mth;
import net.ralvolio.daleks_and_cybermen.entity.animations.ModAnimationDefinitions;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekZegEntity;

/**
 * T is bounded by DalekZegEntity so that m_6973_ can read the entity's idleAnimationState and
 * interactAnimationState fields without a cast.
 */
public class DalekZegModel<T extends DalekZegEntity> extends HierarchicalModel<T> {
    /**
     * Public and static so that other code can name this model's layer without an instance; the
     * second argument names the layer within that location.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "moviedalek"), "main");
    /**
     * Top of the part tree: it is the part m_7695_ draws and the part m_142109_ returns, so every
     * other part must sit beneath it to be drawn or reset.
     */
    private final ModelPart dalek;
    /**
     * The only part whose rotation this class sets directly, in applyHeadRotation; head2 and ears
     * hang beneath it and turn with it.
     */
    private final ModelPart head;
    /**
     * A child of head in the tree, so it follows any rotation given to head.
     */
    private final ModelPart ears;

    /**
     * The three lookups must use the same names and nesting as createBodyLayer: "dalek" under the
     * root, "head" under dalek and "ears" under head. Renaming or moving any of those parts there
     * breaks these lookups.
     */
    public DalekZegModel(ModelPart root) {
        this.dalek = root.m_171324_("dalek");
        this.head = dalek.m_171324_("head");
        this.ears = head.m_171324_("ears");
    }

    /**
     * Builds a static description of the whole model; it holds no instance state. Parts with an
     * empty cube list serve only as pivots or groups, and their children carry the geometry and
     * inherit their offsets and rotations.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The dalek part is offset by 24 in Y and every child below keeps that offset. For
        // example, a box from Y -23 spanning 6 units covers -23 to -17 in the part's frame, which
        // is 1 to 7 in the root's frame. The many 1 by 6 by 1 boxes all reuse the texture spot
        // (22, 7), so they all show the same texture patch.
        PartDefinition dalek = partdefinition.m_171599_("dalek", CubeListBuilder.m_171558_().m_171514_(35, 74).m_171488_(-4.0F, -23.0F, -4.9F, 8.0F, 6.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-4.3F, -23.0F, 4.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-4.3F, -23.0F, 2.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-4.3F, -23.0F, 0.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-4.3F, -23.0F, -1.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-4.3F, -23.0F, -3.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-4.3F, -23.0F, -4.8F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(3.3F, -23.0F, 4.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(3.3F, -23.0F, 2.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(3.3F, -23.0F, 0.9F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(3.3F, -23.0F, -1.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(3.3F, -23.0F, -3.1F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(3.3F, -23.0F, -4.7F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(2.5F, -23.0F, 5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-1.5F, -23.0F, 5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-3.5F, -23.0F, 5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(0.5F, -23.0F, 5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(0.5F, -23.0F, -5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(2.5F, -23.0F, -5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(27, 112).m_171488_(-4.9F, -20.0F, -6.0F, 10.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 110).m_171488_(-6.4F, -18.0F, -7.5F, 13.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 126).m_171488_(-6.4F, -18.0F, -8.0F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 126).m_171488_(-6.4F, -13.5F, -8.0F, 13.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 110).m_171488_(-6.4F, -13.5F, -7.5F, 13.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 111).m_171488_(-6.4F, -14.5F, -6.5F, 13.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 111).m_171488_(-6.4F, -17.0F, -6.5F, 13.0F, 1.0F, 16.0F, new CubeDeformation(0.0F))
                        .m_171514_(27, 112).m_171488_(-4.9F, -22.0F, -6.0F, 10.0F, 1.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-3.5F, -23.0F, -5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 7).m_171488_(-1.5F, -23.0F, -5.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Children with a zero pose, like this one, share dalek's frame exactly. Its two long
        // 23-unit boxes sit at X -9 to -6 and 6 to 9, and the two 12-unit boxes close the ends at
        // Z -12 and Z 7.
        dalek.m_171599_("layer0", CubeListBuilder.m_171558_().m_171514_(43, 6).m_171488_(-9.0F, -2.0F, -12.0F, 3.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
                .m_171514_(31, 34).m_171488_(6.0F, -2.0F, -12.0F, 3.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 51).m_171488_(-6.0F, -2.0F, -12.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(60, 45).m_171488_(-6.0F, -2.0F, 7.0F, 12.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Kept in a variable because cubesleft, cubesright, forward and backdown attach to it, so
        // they move with it.
        PartDefinition layer1 = dalek.m_171599_("layer1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -12.0F, -9.0F, 14.0F, 10.0F, 19.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 17).m_171488_(-2.0F, -12.0F, -10.2F, 4.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 18).m_171488_(2.0F, -12.0F, -9.7F, 4.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(23, 18).m_171488_(-6.0F, -12.0F, -9.7F, 4.0F, 10.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Ten 2 by 2 by 2 boxes on the X 6 to 8 side, set in two rows at Y -10 and -6. The texture
        // spot alternates between (47, 0) and (55, 0).
        layer1.m_171599_("cubesleft", CubeListBuilder.m_171558_().m_171514_(47, 0).m_171488_(6.0F, -10.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(6.0F, -6.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(6.0F, -6.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(6.0F, -6.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(6.0F, -6.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(6.0F, -10.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(6.0F, -10.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(6.0F, -6.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(6.0F, -10.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(6.0F, -10.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Mirrors cubesleft at X -8 to -6 with the same Y and Z positions. At each position it
        // uses the other texture spot, so the pattern is mirrored rather than copied.
        layer1.m_171599_("cubesright", CubeListBuilder.m_171558_().m_171514_(55, 0).m_171488_(-8.0F, -10.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(-8.0F, -6.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(-8.0F, -6.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(-8.0F, -6.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(-8.0F, -6.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(-8.0F, -10.0F, -0.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(-8.0F, -10.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(-8.0F, -6.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(-8.0F, -10.0F, -7.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(-8.0F, -10.0F, -4.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Has no boxes of its own; it only supplies the shared pivot (-6, -17, 6) for cube_r1 and
        // cube_r2.
        PartDefinition forward = layer1.m_171599_("forward", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.0F, -17.0F, 6.0F));

        // The -1.5708 rotation about Y is close to minus a quarter turn. Rotations are in radians
        // here, as the degree conversion in applyHeadRotation shows, so the boxes defined along Z
        // end up lying along X.
        forward.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(55, 0).m_171488_(3.0F, 7.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(3.0F, 11.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(3.0F, 7.0F, -13.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(3.0F, 11.0F, -13.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, -19.4F, 0.0F, -1.5708F, 0.0F));

        // Same quarter-turn rotation as cube_r1 but pivoted 0.6 further along Z. This places its
        // two boxes between cube_r1's rows at Z -5 and -13.
        forward.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(47, 0).m_171488_(3.0F, 7.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(3.0F, 11.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, -20.0F, 0.0F, -1.5708F, 0.0F));

        // Uses the same pivot as forward, and its child cube_r3 has the same quarter turn but no
        // extra offset.
        PartDefinition backdown = layer1.m_171599_("backdown", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.0F, -17.0F, 6.0F));

        backdown.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(47, 0).m_171488_(3.0F, 7.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(3.0F, 7.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(55, 0).m_171488_(3.0F, 11.0F, -5.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(47, 0).m_171488_(3.0F, 11.0F, -9.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        // Kept in a variable only so that the three empty parts below can be attached to it.
        PartDefinition layer2 = dalek.m_171599_("layer2", CubeListBuilder.m_171558_().m_171514_(10, 34).m_171488_(-6.0F, -19.0F, -1.0F, 12.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // These three parts carry no boxes and no children; they only add named nodes under
        // layer2.
        layer2.m_171599_("leftblock", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        layer2.m_171599_("shitsright", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        layer2.m_171599_("backup", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.0F, -17.0F, 6.0F));

        // The parts under leftdoor, such as idkwtis, inherit its pose, so any movement of leftdoor
        // carries them along.
        PartDefinition leftdoor = dalek.m_171599_("leftdoor", CubeListBuilder.m_171558_().m_171514_(9, 38).m_171488_(-1.0F, -19.0F, -7.0F, 7.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition idkwtis = leftdoor.m_171599_("idkwtis", CubeListBuilder.m_171558_().m_171514_(44, 99).m_171488_(2.4F, -16.8F, -14.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 99).m_171488_(2.9F, -16.3F, -15.2F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Tilted by -0.2182 about X. The same tilt and box reappear in cube_r7 under plunger at X
        // -3.5 instead of 3.5.
        idkwtis.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(5, 113).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -15.3F, -7.7F, -0.2182F, 0.0F, 0.0F));

        // An empty pivot lifted 1 unit in Y. Its rotation, set each frame by applyHeadRotation,
        // swings head2 and ears together.
        PartDefinition head = dalek.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        // The pivot's fractional offsets cancel the boxes' fractional corners. For example, the
        // first box starts at X -4.0458 and Y -2.3511, and adding the pivot (0.0458, -24.6489)
        // gives X -4 and Y -27 in head's frame.
        head.m_171599_("head2", CubeListBuilder.m_171558_().m_171514_(72, 13).m_171488_(-4.0458F, -2.3511F, -0.375F, 8.0F, 4.0F, 11.0F, new CubeDeformation(0.0F))
                .m_171514_(46, 59).m_171488_(-5.0458F, 0.6489F, -1.375F, 10.0F, 2.0F, 13.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 75).m_171488_(-0.5458F, -0.3511F, -7.375F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(86, 82).m_171488_(-1.0458F, -0.8511F, -5.375F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 4).m_171488_(-1.0458F, -0.8511F, -8.375F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(10, 36).m_171488_(-0.5458F, -0.3511F, -8.675F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0458F, -24.6489F, -4.625F));

        // Another empty pivot; its two children are tilted about Z in opposite directions, by
        // 0.3054 and -0.3491.
        PartDefinition ears = head.m_171599_("ears", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, -23.5F, 1.0F));

        ears.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(48, 36).m_171488_(-0.5F, -2.5F, -1.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

        ears.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(2, 30).m_171488_(-7.5F, -5.5F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.0F, -1.0F, 0.0F, 0.0F, -0.3491F));

        // Counterpart of leftdoor on the negative-X side; its child plunger moves with it.
        PartDefinition rightdoor = dalek.m_171599_("rightdoor", CubeListBuilder.m_171558_().m_171514_(0, 109).m_171488_(-6.0F, -19.0F, -7.0F, 5.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Offset 1.2 in Y relative to rightdoor, so its boxes and cube_r7 sit slightly lower than
        // the Y values written here.
        PartDefinition plunger = rightdoor.m_171599_("plunger", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -18.0F, -17.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(62, 74).m_171488_(-4.0F, -17.0F, -17.0F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.2F, 0.0F));

        plunger.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(5, 113).m_171488_(-1.5F, -1.5F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -16.5F, -7.7F, -0.2182F, 0.0F, 0.0F));

        // The boxes have zero height, so they are flat sheets. Two 2 by 9 strips and two 4 by 2
        // strips form a ring around the origin.
        dalek.m_171599_("wave", CubeListBuilder.m_171558_().m_171514_(45, 17).m_171488_(-2.0F, 0.0F, 4.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 10).m_171488_(-4.0F, 0.0F, -5.0F, 2.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 10).m_171488_(2.0F, 0.0F, -5.0F, 2.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(45, 17).m_171488_(-2.0F, 0.0F, -7.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Same four sheets as wave, but the part is offset by -1 in Y.
        dalek.m_171599_("wave2", CubeListBuilder.m_171558_().m_171514_(45, 17).m_171488_(-2.0F, 0.0F, 4.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 10).m_171488_(-4.0F, 0.0F, -5.0F, 2.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 10).m_171488_(2.0F, 0.0F, -5.0F, 2.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(45, 17).m_171488_(-2.0F, 0.0F, -7.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        // Combines a -1 box offset with a -1 part offset. The three wave parts therefore sit at Y
        // 0, -1 and -2 relative to dalek.
        dalek.m_171599_("wave3", CubeListBuilder.m_171558_().m_171514_(45, 17).m_171488_(-2.0F, -1.0F, 4.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 10).m_171488_(-4.0F, -1.0F, -5.0F, 2.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(38, 10).m_171488_(2.0F, -1.0F, -5.0F, 2.0F, 0.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(45, 17).m_171488_(-2.0F, -1.0F, -7.0F, 4.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

        // An empty pivot at (0, -14.3, -3). Its children carry small boxes with rotations on all
        // three axes, which combine with this pivot's offset.
        PartDefinition dalek_inside = dalek.m_171599_("dalek_inside", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -14.3F, -3.0F));

        dalek_inside.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(85, 120).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9925F, 1.6451F, -1.0924F, 0.314F, -0.067F, -0.2533F));

        dalek_inside.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(83, 122).m_171488_(-2.5F, -0.5F, -1.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0881F, 1.1311F, -2.3035F, 0.1305F, -0.0391F, -0.8549F));

        dalek_inside.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(84, 121).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0881F, 1.1311F, -3.3035F, 0.1305F, -0.0391F, -0.8549F));

        dalek_inside.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(84, 122).m_171488_(-3.5F, -0.5F, -1.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0075F, 0.6451F, -1.0924F, 0.1368F, 0.3069F, -0.8082F));

        dalek_inside.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(83, 122).m_171488_(-2.5F, -0.5F, -1.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(83, 120).m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.9119F, 1.1311F, -1.3035F, 0.3157F, -0.4912F, -0.0672F));

        dalek_inside.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(84, 122).m_171488_(-3.5F, -0.5F, -1.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0075F, 0.6451F, 0.9076F, 0.2808F, -0.1572F, 0.0405F));

        dalek_inside.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(85, 122).m_171488_(-2.5F, -0.5F, -1.5F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.9925F, 1.6451F, -1.0924F, 0.2808F, -0.1572F, 0.0405F));

        dalek_inside.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(87, 122).m_171488_(-4.0F, 1.0F, 0.0F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, 0.0F, -0.2533F, -0.067F, -0.2533F));

        dalek_inside.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(87, 120).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

        // A nested pivot inside dalek_inside, shifted by (0, -0.5, 1). Its two children share a
        // -0.2618 tilt about X.
        PartDefinition eye2 = dalek_inside.m_171599_("eye2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -0.5F, 1.0F));

        eye2.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(67, 22).m_171488_(-1.0F, 0.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

        eye2.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(16, 119).m_171488_(-1.0F, -1.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, -0.1F, -0.2618F, 0.0F, 0.0F));

        // Texture offsets above reach at most 87 in the first coordinate and 126 in the second,
        // which stays within these 128 by 128 bounds.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    /**
     * Draws only the dalek part, passing light, overlay and colour multipliers through unchanged.
     * Every part built in createBodyLayer lies under dalek, so the whole model is drawn.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        dalek.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Returns dalek, which m_6973_ walks to reset every part before posing.
     */
    @Override
    public ModelPart m_142109_() {
        return dalek;
    }

    /**
     * The loop over the root's parts runs first so that poses written in the previous frame do not
     * carry over. Head rotation and the three animations are then applied in this order on top of
     * that. The walk is driven by limbSwing and limbSwingAmount with the factors 2 and 2.5. Idle
     * and open play from the entity's own animation states at speed 1 using ageInTicks.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        applyHeadRotation(entity, netHeadYaw, headPitch, ageInTicks);
        m_267799_(ModAnimationDefinitions.DALEK_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
        m_233385_(entity.idleAnimationState, ModAnimationDefinitions.DALEK_IDLE, ageInTicks, 1f);
        m_233385_(entity.interactAnimationState, ModAnimationDefinitions.DALEK_OPEN, ageInTicks, 1f);
    }

    /**
     * Clamps yaw to between -30 and 30 degrees and converts it to radians. For example, a yaw of
     * 45 becomes 30, giving about 0.5236. Because pitch is clamped to the range -0 to 0, any input
     * pitch becomes 0, so f_104203_ is always set to zero.
     */
    private void applyHeadRotation(T entity, float netHeadYaw, float headPitch, float ageInTicks) {
        netHeadYaw = Mth.m_14036_(netHeadYaw, -30f, 30f);
        headPitch = Mth.m_14036_(headPitch, -0f, 0f);

        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180f);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180f);
    }
}
