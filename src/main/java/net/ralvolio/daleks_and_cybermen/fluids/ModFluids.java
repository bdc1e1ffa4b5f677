/*
 * Registers one fluid as a source and flowing pair in a deferred register. Both fluids share a
 * single Properties object that links them to each other, to a fluid type, a block and a bucket
 * item.
 */
package net.ralvolio.daleks_and_cybermen.fluids;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.items.ModItems;

public class ModFluids {
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(ForgeRegistries.FLUIDS, "daleks_and_cybermen");

    /**
     * The lambda reaches the Properties field declared below through the qualified class name. It
     * only runs during registration, after static initialization has assigned that field.
     */
    public static final RegistryObject<FlowingFluid> CLASSIC_SOURCE_WATER = FLUIDS.register("soap_water_fluid",
            () -> new ForgeFlowingFluid.Source(ModFluids.CLASSIC_WATER_FLUID_PROPERTIES));

    public static final RegistryObject<FlowingFluid> CLASSIC_FLOWING_WATER = FLUIDS.register("flowing_soap_water_fluid",
            () -> new ForgeFlowingFluid.Flowing(ModFluids.CLASSIC_WATER_FLUID_PROPERTIES));

    /**
     * Holds registry objects rather than the fluids themselves, so it can be built before
     * registration has run. Its chained settings and block and bucket links apply to both fluids
     * alike.
     */
    public static final ForgeFlowingFluid.Properties CLASSIC_WATER_FLUID_PROPERTIES = new ForgeFlowingFluid.Properties(
            ModFluidTypes.CLASSIC_WATER_FLUID_TYPE, CLASSIC_SOURCE_WATER, CLASSIC_FLOWING_WATER)
            .slopeFindDistance(2).levelDecreasePerBlock(0).block(ModBlocks.CLASSIC_WATER_BLOCK)
            .bucket(ModItems.CLASSIC_WATER_BUCKET);

    /**
     * Entries are only created once this register is attached to the given bus. The
     * RegistryObjects above resolve after that.
     */
    public static void register(IEventBus eventBus) {
        FLUIDS.register(eventBus);
    }
}
