// Stand-in for Minecraft 1.20.1 (WrappedGoal: a goal with its priority and running state).
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal {
    private final Goal goal;
    private final int priority;
    private boolean isRunning;

    public WrappedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    /** canBeReplacedBy */
    public boolean m_26002_(WrappedGoal other) {
        return goal.m_6767_() && other.priority < priority;
    }

    /** start */
    public void m_8056_() {
        if (!isRunning) {
            isRunning = true;
            goal.m_8056_();
        }
    }

    /** stop */
    public void m_8041_() {
        if (isRunning) {
            isRunning = false;
            goal.m_8041_();
        }
    }

    /** isRunning */
    public boolean m_7620_() {
        return isRunning;
    }

    /** getGoal */
    public Goal m_26015_() {
        return goal;
    }
}
