// Stand-in for Minecraft 1.20.1 (RenderType).
package net.minecraft.client.renderer;

public class RenderType {
}
