// Stand-in for Forge 47 (GlobalLootModifierProvider).
package net.minecraftforge.common.data;

public abstract class GlobalLootModifierProvider {
}
