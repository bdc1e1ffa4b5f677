/*
 * Forge DeferredRegister of painting variants under daleks_and_cybermen, holding no entries in
 * this class; register attaches it to the mod event bus so registration can run.
 */
package net.ralvolio.daleks_and_cybermen.painting;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModPaintings {
    public static final DeferredRegister<PaintingVariant> PAINTING_VARIANTS =
            DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "daleks_and_cybermen");

    public static void register(IEventBus eventBus) {
        PAINTING_VARIANTS.register(eventBus);
    }
}
