// Stand-in for Forge 47 (DatapackBuiltinEntriesProvider).
package net.minecraftforge.common.data;

public class DatapackBuiltinEntriesProvider {
}
