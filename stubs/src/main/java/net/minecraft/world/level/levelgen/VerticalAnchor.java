// Stand-in for Minecraft 1.20.1 (VerticalAnchor: a height, here an absolute Y).
package net.minecraft.world.level.levelgen;

public class VerticalAnchor {
    private final int absolute;

    private VerticalAnchor(int absolute) {
        this.absolute = absolute;
    }

    /** absolute */
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }
}
