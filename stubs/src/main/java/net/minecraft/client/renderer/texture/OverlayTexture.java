// Stand-in for Minecraft 1.20.1 (OverlayTexture).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** NO_OVERLAY */
    public static final int f_118083_ = m_118093_(0, 10);

    /** pack */
    public static int m_118093_(int u, int v) {
        return u | v << 16;
    }
}
