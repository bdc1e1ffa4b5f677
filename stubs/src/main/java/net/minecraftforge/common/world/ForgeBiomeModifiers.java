// Stand-in for Forge 47 (ForgeBiomeModifiers).
package net.minecraftforge.common.world;

public class ForgeBiomeModifiers {
}
