// Stand-in for Forge 47 (ForgeAdvancementProvider).
package net.minecraftforge.common.data;

public class ForgeAdvancementProvider {
}
