// Stand-in for Minecraft 1.20.1 (Minecraft).
package net.minecraft.client;

public class Minecraft {
}
