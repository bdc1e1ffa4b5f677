/*
 * A Forge DeferredRegister of fluid types under daleks_and_cybermen with one entry,
 * classic_water_fluid, named by the classic water block's translation key; the supplier runs only
 * after register attaches it to the mod event bus and registration fires.
 */
package net.ralvolio.daleks_and_cybermen.fluids;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFluidTypes {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "daleks_and_cybermen");

    public static final RegistryObject<FluidType> CLASSIC_WATER_FLUID_TYPE = FLUID_TYPES.register("classic_water_fluid",
            () -> new FluidType(FluidType.Properties.create().descriptionId("block.daleks_and_cybermen.classic_water_block")));

    public static void register(IEventBus eventBus) {
        FLUID_TYPES.register(eventBus);
    }
}
