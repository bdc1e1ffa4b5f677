// Stand-in for Minecraft 1.20.1 (PackOutput).
package net.minecraft.data;

public class PackOutput {
}
