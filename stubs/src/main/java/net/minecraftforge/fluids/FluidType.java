// Stand-in for Forge 47 (FluidType).
package net.minecraftforge.fluids;

public class FluidType {
}
