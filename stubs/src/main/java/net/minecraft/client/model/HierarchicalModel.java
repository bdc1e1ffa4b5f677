// Stand-in for Minecraft 1.20.1 (HierarchicalModel, with what it has from Model and EntityModel).
package net.minecraft.client.model;

import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> {
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    /** renderType: the model's render type for a texture (the default, entityCutoutNoCull; the mod's models keep it) */
    public final RenderType m_103119_(ResourceLocation texture) {
        return RenderType.m_110458_(texture);
    }

    /** root */
    public abstract ModelPart m_142109_();

    /** setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) */
    public abstract void m_6973_(E entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** renderToBuffer */
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /** getAnyDescendantWithName: "root" is the root; any other name, a child of a part of the root's tree */
    public Optional<ModelPart> m_233393_(String name) {
        if (name.equals("root")) {
            return Optional.of(m_142109_());
        }
        return m_142109_().m_171331_().filter(part -> part.m_233562_(name)).findFirst().map(part -> part.m_171324_(name));
    }

    /** animate(state, definition, ageInTicks, speed): plays the definition from when the state was started */
    protected void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        state.m_216974_(ageInTicks, speed);
        state.m_216979_(started -> KeyframeAnimations.m_232319_(this, definition, started.m_216981_(), 1.0F, ANIMATION_VECTOR_CACHE));
    }

    /** animateWalk: the walk cycle at the limb swing, as strong as the limb swing amount */
    protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount,
            float maxAnimationSpeed, float animationScaleFactor) {
        long millis = (long) (limbSwing * 50.0F * maxAnimationSpeed);
        float scale = Math.min(limbSwingAmount * animationScaleFactor, 1.0F);
        KeyframeAnimations.m_232319_(this, definition, millis, scale, ANIMATION_VECTOR_CACHE);
    }
}
