// Stand-in for Minecraft 1.20.1 (Goal: one behaviour a goal selector may run).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** canUse */
    public abstract boolean m_8036_();

    /** canContinueToUse */
    public boolean m_8045_() {
        return m_8036_();
    }

    /** isInterruptable */
    public boolean m_6767_() {
        return true;
    }

    /** start */
    public void m_8056_() {
    }

    /** stop */
    public void m_8041_() {
    }

    /** requiresUpdateEveryTick */
    public boolean m_183429_() {
        return false;
    }

    /** tick */
    public void m_8037_() {
    }

    /** setFlags */
    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /** getFlags */
    public EnumSet<Flag> m_7684_() {
        return flags;
    }

    /** adjustedTickDelay: the stand-in runs every goal every tick, so delays stay as given */
    protected int m_183277_(int ticks) {
        // Minecraft halves the delay, rounding up, unless the goal updates every tick; there 60
        // gives 30.
        return ticks;
    }

    /** reducedTickDelay: the stand-in runs goal selection every tick, so delays stay as given */
    protected static int m_186073_(int ticks) {
        return ticks;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET;
    }
}
