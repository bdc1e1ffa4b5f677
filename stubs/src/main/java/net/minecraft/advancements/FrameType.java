// Stand-in for Minecraft 1.20.1 (FrameType: the frame an advancement is shown in).
package net.minecraft.advancements;

public enum FrameType {
    TASK;

    /** getName */
    public String m_15795_() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
