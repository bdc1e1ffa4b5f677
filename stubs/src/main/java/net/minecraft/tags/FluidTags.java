// Stand-in for Minecraft 1.20.1 (FluidTags).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    /** WATER */
    public static final TagKey<Fluid> f_13131_ = create("water");
    /** LAVA */
    public static final TagKey<Fluid> f_13132_ = create("lava");

    private static TagKey<Fluid> create(String name) {
        return TagKey.m_203882_(Registries.FLUID, new ResourceLocation(name));
    }
}
