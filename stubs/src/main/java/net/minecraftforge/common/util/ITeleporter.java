// Stand-in for Forge 47 (ITeleporter).
package net.minecraftforge.common.util;

public interface ITeleporter {
}
