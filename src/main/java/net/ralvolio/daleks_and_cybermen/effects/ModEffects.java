/*
 * Registers the mod's four mob effects under the daleks_and_cybermen namespace through a Forge
 * DeferredRegister. register must be given an event bus so the suppliers run at registry time;
 * until then the RegistryObject fields are unresolved. The effect classes reach one another
 * through these fields: the transformation effect reapplies itself, the stopper removes it, and
 * the plague spreads itself.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "daleks_and_cybermen");

    // Custom Cyberman Transformation Effects
    public static final RegistryObject<MobEffect> CYBERMAN_TRANSFORMATION_EFFECTS = MOB_EFFECTS.register("cyber_transformation",
            () -> new CybermanTransformationEffect(MobEffectCategory.HARMFUL, 0x36EBAB)
                    .m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -2.25F, AttributeModifier.Operation.MULTIPLY_TOTAL));

    /**
     * MULTIPLY_TOTAL with -0.25 scales f_22279_ by 0.75 at amplifier 0, e.g. 0.4 becomes 0.3; its
     * fixed UUID string differs from the transformation effect's.
     */
    public static final RegistryObject<MobEffect> CYBERMAN_TRANSFORMATION_STOPPER_EFFECTS = MOB_EFFECTS.register("cyber_transformation_stopper",
            () -> new CybermanTransformationStopperEffect(MobEffectCategory.BENEFICIAL, 0x12ABAB)
                    .m_19472_(Attributes.f_22279_, "3C9A61F2-5B0D-4E7A-A2C4-8D1E6F09B735", -0.25F, AttributeModifier.Operation.MULTIPLY_TOTAL));

    /**
     * Rage carries no attribute modifier; all its behaviour is in RageEffect.
     */
    public static final RegistryObject<MobEffect> RAGE = MOB_EFFECTS.register("rage",
            () -> new RageEffect(MobEffectCategory.HARMFUL, 0x19E56B));
    public static final RegistryObject<MobEffect> DALEK_PLAGUE = MOB_EFFECTS.register("dalek_plague",
            () -> new DalekPlagueEffect(MobEffectCategory.HARMFUL, 0xEC520A));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
