// Stand-in for Minecraft 1.20.1 (Fluids: the vanilla fluids, registered under "minecraft").
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = register("empty", new EmptyFluid());
    /** FLOWING_WATER */
    public static final FlowingFluid f_76192_ = register("flowing_water", new WaterFluid.Flowing());
    /** WATER */
    public static final FlowingFluid f_76193_ = register("water", new WaterFluid.Source());
    /** FLOWING_LAVA */
    public static final FlowingFluid f_76194_ = register("flowing_lava", new LavaFluid.Flowing());
    /** LAVA */
    public static final FlowingFluid f_76195_ = register("lava", new LavaFluid.Source());

    static {
        // These tags are filled in code when the class loads. The game fills fluid tags from tag
        // files loaded with data packs.
        Fluid.bindTag(FluidTags.f_13131_, f_76193_);
        Fluid.bindTag(FluidTags.f_13131_, f_76192_);
        Fluid.bindTag(FluidTags.f_13132_, f_76195_);
        Fluid.bindTag(FluidTags.f_13132_, f_76194_);
    }

    private static <T extends Fluid> T register(String name, T fluid) {
        ForgeRegistries.FLUIDS.register(new ResourceLocation(name), fluid);
        return fluid;
    }
}
