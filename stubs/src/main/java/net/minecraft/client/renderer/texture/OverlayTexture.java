// Stand-in for Minecraft 1.20.1 (OverlayTexture).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
}
