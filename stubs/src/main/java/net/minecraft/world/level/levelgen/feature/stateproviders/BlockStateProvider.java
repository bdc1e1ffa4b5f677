// Stand-in for Minecraft 1.20.1 (BlockStateProvider).
package net.minecraft.world.level.levelgen.feature.stateproviders;

public class BlockStateProvider {
}
