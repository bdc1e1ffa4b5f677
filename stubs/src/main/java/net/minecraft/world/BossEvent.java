// Stand-in for Minecraft 1.20.1 (BossEvent: a boss bar's name, colour, style and progress).
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected float f_146638_;

    /**
     * All four arguments are dropped, though Minecraft keeps them; only the progress is held here.
     */
    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.f_146638_ = 1.0F;
    }

    /** getProgress */
    public float m_142717_() {
        return f_146638_;
    }

    /** setProgress */
    public void m_142711_(float progress) {
        this.f_146638_ = progress;
    }

    public enum BossBarColor {
        PINK,
        BLUE,
        RED,
        GREEN,
        YELLOW,
        PURPLE,
        WHITE;
    }

    public enum BossBarOverlay {
        PROGRESS,
        NOTCHED_6,
        NOTCHED_10,
        NOTCHED_12,
        NOTCHED_20;
    }
}
