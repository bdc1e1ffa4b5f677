/*
 * Registers three potions in the daleks_and_cybermen namespace through one deferred register, each
 * wrapping a single ModEffects effect at amplifier 0. Durations are in ticks: 200 (10 seconds) for
 * both nanobot potions and 1000 (50 seconds) for rage. The suppliers run only when the registry
 * event fires, so the effects must be available by then. register must be called with an event bus
 * for any entry to appear.
 */
package net.ralvolio.daleks_and_cybermen.potion;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "daleks_and_cybermen");

    public static final RegistryObject<Potion> CYBERMAN_TRANSFORMER_NANOBOTS = POTIONS.register("cyberman_transformer_nanobots",
            () -> new Potion(new MobEffectInstance(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get(), 200, 0)));

    public static final RegistryObject<Potion> CYBERMAN_TRANSFORMER_STOPPER_NANOBOTS = POTIONS.register("cyberman_transformer_stopper_nanobots",
            () -> new Potion(new MobEffectInstance(ModEffects.CYBERMAN_TRANSFORMATION_STOPPER_EFFECTS.get(), 200, 0)));

    public static final RegistryObject<Potion> RAGE = POTIONS.register("rage",
            () -> new Potion(new MobEffectInstance(ModEffects.RAGE.get(), 1000, 0)));

    public static void register(IEventBus eventBus)
    {
        POTIONS.register(eventBus);
    }
}
