// Stand-in for Minecraft 1.20.1 (ConstantInt).
package net.minecraft.util.valueproviders;

public class ConstantInt {
}
