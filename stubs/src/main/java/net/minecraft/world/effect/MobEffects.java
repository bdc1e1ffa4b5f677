// Stand-in for Minecraft 1.20.1 (the vanilla effects the mod names).
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Holds six of Minecraft's effects, none of them put into a registry as Minecraft does.
 */
public class MobEffects {
    /** MOVEMENT_SLOWDOWN */
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 5926017).named("slowness")
            .m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
    /** JUMP */
    public static final MobEffect f_19603_ = new MobEffect(MobEffectCategory.BENEFICIAL, 2293580).named("jump_boost");
    /** SLOW_FALLING */
    public static final MobEffect f_19591_ = new MobEffect(MobEffectCategory.BENEFICIAL, 15978425).named("slow_falling");
    /** INVISIBILITY */
    public static final MobEffect f_19609_ = new MobEffect(MobEffectCategory.BENEFICIAL, 8356754).named("invisibility");
    /** WEAKNESS */
    public static final MobEffect f_19613_ = new MobEffect(MobEffectCategory.HARMFUL, 4738376).named("weakness")
            .m_19472_(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0, AttributeModifier.Operation.ADDITION);
    /** POISON */
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 5149489).named("poison");
}
