// Stand-in for Minecraft 1.20.1 (FrameType: the frame an advancement is shown in).
package net.minecraft.advancements;

public enum FrameType {
    TASK("task"),
    CHALLENGE("challenge"),
    GOAL("goal");

    private final String name;

    FrameType(String name) {
        this.name = name;
    }

    /** getName */
    public String m_15795_() {
        return name;
    }
}
