// Stand-in for Minecraft 1.20.1 (AnimationState: when an animation started, if it runs).
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE;
    private long accumulatedTime;

    /** start */
    public void m_216977_(int tickCount) {
        this.lastTime = tickCount * 1000L / 20L;
        this.accumulatedTime = 0L;
    }

    /** stop */
    public void m_216973_() {
        this.lastTime = Long.MAX_VALUE;
    }

    /** ifStarted */
    public void m_216979_(Consumer<AnimationState> action) {
        if (m_216984_()) {
            action.accept(this);
        }
    }

    /** updateTime: adds the time since the last update, scaled by speed */
    public void m_216974_(float ageInTicks, float speed) {
        if (m_216984_()) {
            long now = (long) (ageInTicks * 1000.0F / 20.0F);
            this.accumulatedTime += (long) ((now - this.lastTime) * speed);
            this.lastTime = now;
        }
    }

    /** getAccumulatedTime */
    public long m_216981_() {
        return accumulatedTime;
    }

    /** isStarted */
    public boolean m_216984_() {
        return lastTime != Long.MAX_VALUE;
    }
}
