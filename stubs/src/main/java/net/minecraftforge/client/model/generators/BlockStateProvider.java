// Stand-in for Forge 47 (BlockStateProvider).
package net.minecraftforge.client.model.generators;

public abstract class BlockStateProvider {
}
