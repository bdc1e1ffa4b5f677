// Stand-in for Minecraft 1.20.1 (RegistrySetBuilder).
package net.minecraft.core;

public class RegistrySetBuilder {
}
