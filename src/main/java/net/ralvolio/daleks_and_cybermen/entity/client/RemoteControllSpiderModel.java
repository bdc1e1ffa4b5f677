/*
 * Builds, draws and poses the spider's part tree. createBodyLayer places every part under one
 * bone2 node: an upper_body holding a stacked body with two small tilted pieces, plus four legs of
 * two segments each. The constructor pulls bone2 and its upper_body child from the baked root by
 * the same names, and drawing starts from bone2 alone. Each frame m_6973_ first runs m_233569_
 * over the parts, then writes head yaw and pitch, then applies the walk and idle animations from
 * ModAnimationDefinitions.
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
import net.minecraft.util.Mth;
import net.ralvolio.daleks_and_cybermen.entity.animations.ModAnimationDefinitions;
import net.ralvolio.daleks_and_cybermen.entity.custom.RemoteControllSpiderEntity;

/**
 * T is bounded by RemoteControllSpiderEntity so that m_6973_ can read the entity's
 * idleAnimationState.
 */
public class RemoteControllSpiderModel<T extends RemoteControllSpiderEntity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("daleks_and_cybermen", "remote_controll_spider"), "main");
    private final ModelPart bone2;
    private final ModelPart head;
    /**
     * The strings "bone2" and "upper_body" must match the names given in createBodyLayer; head is
     * looked up under bone2 because upper_body was added as bone2's child, not as a child of the
     * root.
     */
    public RemoteControllSpiderModel(ModelPart root) {
        this.bone2 = root.m_171324_("bone2");
        this.head = this.bone2.m_171324_("upper_body");
    }

    /**
     * Every part is added under bone2, which is the only child of the mesh root, so drawing or
     * posing bone2 reaches the whole model.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The three-argument pose is an offset with no rotation; bone2's x of -12.4 is mostly
        // undone by children, so bone3 (12.0) sits at -0.4 and the first leg (16.1) at 3.7.
        PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-12.4F, 11.0F, -0.4F));

        PartDefinition upper_body = bone2.m_171599_("upper_body", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Eight-unit-high body made of four 2-high slabs at y 3, 1, -1 and -3, alternating an
        // 11x11 plate with a 9x9 plate; each slab has 1-thick strips along all four edges, so the
        // outline steps in and out. The last 1x1x2 box at (0, -2, 6) sticks out of the back edge.
        PartDefinition bone3 = upper_body.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-5.0F, 3.0F,
                -4.0F, 11.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(31, 48).m_171488_(-4.0F, 3.0F, 7.0F, 9.0F,
                2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(47, 42).m_171488_(-4.0F, 3.0F, -5.0F, 9.0F, 2.0F,
                1.0F, new CubeDeformation(0.0F)).m_171514_(11, 39).m_171488_(6.0F, 3.0F, -3.0F, 1.0F,
                2.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(0, 37).m_171488_(-6.0F, 3.0F, -3.0F, 1.0F,
                2.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(27, 28).m_171488_(-4.0F, 1.0F, -3.0F,
                9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(32, 51).m_171488_(-3.0F, 1.0F, 6.0F,
                7.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(50, 50).m_171488_(-3.0F, 1.0F,
                -4.0F, 7.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 11).m_171488_(5.0F,
                1.0F, -2.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(44, 0).m_171488_(-5.0F, 1.0F,
                -2.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-5.0F,
                -1.0F, -4.0F, 11.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).m_171514_(33, 13).m_171488_(6.0F, -1.0F,
                -3.0F, 1.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(33, 0).m_171488_(-6.0F, -1.0F,
                -3.0F, 1.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(47, 39).m_171488_(-4.0F, -1.0F,
                7.0F, 9.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(43, 25).m_171488_(-4.0F, -1.0F,
                -5.0F, 9.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 26).m_171488_(-4.0F,
                -3.0F, -3.0F, 9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(16, 50).m_171488_(-3.0F, -3.0F,
                6.0F, 7.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 50).m_171488_(-3.0F, -3.0F,
                -4.0F, 7.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(38, 39).m_171488_(5.0F, -3.0F,
                -2.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(22, 39).m_171488_(-5.0F,
                -3.0F, -2.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171514_(2, 21).m_171488_(0.0F, -2.0F,
                6.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(12.0F, 0.0F, -1.0F));

        // The six-argument pose adds three rotations after the offset; -0.8727 radians tilts this
        // single 1x1x1 cube about 50 degrees about X.
        PartDefinition cube_r1 = bone3.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(7, 2
        ).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.5F, -2.1F, 7.0F, -0.8727F, 0.0F, 0.0F));

        // Two 3x2x1 boxes, 4 units apart, tilted 0.3927 radians (22.5 degrees) about X and placed
        // at z 7 against bone3's rear strip.
        PartDefinition cube_r2 = bone3.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0,
                0).m_171488_(0.5F, -1.0F, -0.5F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 3).m_171488_(
                4.5F, -1.0F, -0.5F, 3.0F, 2.0F,
                1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -1.7F, 7.0F, 0.3927F, 0.0F, 0.0F));

        // All four legs share the same child boxes and child poses; only each leg's own offset and
        // Y rotation differ, so a change to one leg's segments must be repeated in the other
        // three.
        PartDefinition leg = bone2.m_171599_("leg", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(16.1F, 1.6F, 3.8F));

        PartDefinition cube_r3 = leg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(33, 5).
                m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0F, 0.0F, 3.0F, 1.5708F, 0.6981F, 0.0F));

        PartDefinition cube_r4 = leg.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(30, 30).
                m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.3F, 3.4F, 4.6F, 0.5672F, 0.6981F, 0.0F));

        // Second joint of the leg, 4.4 units below the leg origin; its child cube_r5 stacks two
        // 4-high boxes (y -4 to 0 and 0 to 4), forming an 8-unit lower segment turned 0.6981
        // radians (40 degrees) about Y.
        PartDefinition leg_part_1 = leg.m_171599_("leg_part_1", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(3.3616F, 4.4F, 3.8956F));

        PartDefinition cube_r5 = leg_part_1.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(33,
                0).m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(33, 13).m_171488_(
                0.0F, 0.0F, -1.0F, 1.0F, 4.0F,
                1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0616F, 3.0F, 0.7044F, 0.0F, 0.6981F, 0.0F));

        // Turned -1.4835 radians, about -85 degrees, about Y so the same leg geometry points a
        // different way; its x of 9.1 puts it at -3.3 relative to the mesh root.
        PartDefinition leg2 = bone2.m_171599_("leg2", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(9.1F, 1.6F, 3.8F, 0.0F, -1.4835F, 0.0F));

        PartDefinition cube_r6 = leg2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(31, 26).
                m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0F, 0.0F, 3.0F, 1.5708F, 0.6981F, 0.0F));

        PartDefinition cube_r7 = leg2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(27
                , 26).m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.3F, 3.4F, 4.6F, 0.5672F, 0.6981F, 0.0F));

        PartDefinition leg_part_2 = leg2.m_171599_("leg_part_2", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(3.3616F, 4.4F, 3.8956F));

        PartDefinition cube_r8 = leg_part_2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0,
                26).m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(4, 26).m_171488_(
                0.0F, 0.0F, -1.0F, 1.0F, 4.0F,
                1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0616F, 3.0F, 0.7044F, 0.0F, 0.6981F, 0.0F));

        // Same z of -2.2 as leg4, turned 1.5708 radians (90 degrees) about Y, and at the same x as
        // the first leg.
        PartDefinition leg3 = bone2.m_171599_("leg3", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(16.1F, 1.6F, -2.2F, 0.0F, 1.5708F, 0.0F));

        PartDefinition cube_r9 = leg3.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(4, 31).
                m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0F, 0.0F, 3.0F, 1.5708F, 0.6981F, 0.0F));

        PartDefinition cube_r10 = leg3.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(
                0, 18).m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.3F, 3.4F, 4.6F, 0.5672F, 0.6981F, 0.0F));

        PartDefinition leg_part_3 = leg3.m_171599_("leg_part_3", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(3.3616F, 4.4F, 3.8956F));

        PartDefinition cube_r11 = leg_part_3.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(
                4, 13).m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(7, 17).m_171488_(
                0.0F, 0.0F, -1.0F, 1.0F, 4.0F,
                1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0616F, 3.0F, 0.7044F, 0.0F, 0.6981F, 0.0F));

        // Turned -2.9234 radians, about -167.5 degrees, so it faces nearly opposite the unrotated
        // first leg.
        PartDefinition leg4 = bone2.m_171599_("leg4", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(10.1F, 1.6F, -2.2F, 0.0F, -2.9234F, 0.0F));

        PartDefinition cube_r12 = leg4.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0,
                31).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(2.0F, 0.0F, 3.0F, 1.5708F, 0.6981F, 0.0F));

        PartDefinition cube_r13 = leg4.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0,
                13).m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(3.3F, 3.4F, 4.6F, 0.5672F, 0.6981F, 0.0F));

        PartDefinition leg_part_4 = leg4.m_171599_("leg_part_4", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(3.3616F, 4.4F, 3.8956F));

        PartDefinition cube_r14 = leg_part_4.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0,
                6).m_171488_(0.0F, -4.0F, -1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(4, 6).m_171488_(
                0.0F, 0.0F, -1.0F, 1.0F, 4.0F,
                1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0616F, 3.0F, 0.7044F, 0.0F, 0.6981F, 0.0F));

        // The two 128s set the texture size the offset pairs above refer to; every offset used is
        // below 60, so each box's region fits within it.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }



    /**
     * Draws by handing the pose stack, buffer, light, overlay and colour to bone2 alone, which
     * covers every part since all hang beneath it.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * bone2 is returned as the root; m_6973_ walks the parts from here.
     */
    @Override
    public ModelPart m_142109_() {
        return this.bone2;
    }

    /**
     * Step order matters: the pass over all parts comes first, so the head rotation and both
     * animations write onto parts after it rather than being undone by it.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Runs m_233569_ on every part that m_171331_ yields from the root, before any rotation or
        // animation of this frame is written.
        m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        applyHeadRotation(entity,netHeadYaw,headPitch,ageInTicks);

        // Walk animation is driven by limbSwing and limbSwingAmount, with 2f and 2.5f passed as
        // its two factors.
        this.m_267799_(ModAnimationDefinitions.REMOTE_CONTROLL_SPIDER_WALK, limbSwing,limbSwingAmount, 2f, 2.5f);
        // Idle animation is driven by the entity's own idleAnimationState and ageInTicks with a
        // factor of 1f, so it runs alongside the walk animation in the same frame.
        this.m_233385_(entity.idleAnimationState, ModAnimationDefinitions.REMOTE_CONTROLL_SPIDER_IDLE, ageInTicks, 1f);

    }

    /**
     * pEntity and pAgeInTicks are accepted but not read; only yaw and pitch reach the head part.
     */
    private void applyHeadRotation(T pEntity, float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
        pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, 0, 0);
        pHeadPitch = Mth.m_14036_(pHeadPitch, 0, 0);

        // Angles arrive in degrees and are turned into radians: 90 degrees gives 90 × π/180 ≈
        // 1.5708. Yaw goes into f_104204_ and pitch into f_104203_ of upper_body, which also moves
        // bone3 and its tilted pieces beneath it.
        this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
        this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);
    }
}
