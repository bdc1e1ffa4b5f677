// Stand-in for Minecraft 1.20.1 (IntProvider: an int, fixed or drawn).
package net.minecraft.util.valueproviders;

public abstract class IntProvider {
}
