// Stand-in for Minecraft 1.20.1 (GoalSelector: runs goals by priority and the flags they lock).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    /** tick: stop goals that cannot go on; start usable goals whose flags are free or held by lower priority; tick the running */
    public void m_25373_() {
        List<WrappedGoal> goals = new ArrayList<>(availableGoals);
        for (WrappedGoal w : goals) {
            if (w.m_7620_() && !w.m_26015_().m_8045_()) {
                w.m_8041_();
            }
        }
        lockedFlags.entrySet().removeIf(e -> !e.getValue().m_7620_());
        for (WrappedGoal w : goals) {
            if (!w.m_7620_() && canReplaceAll(w) && w.m_26015_().m_8036_()) {
                for (Goal.Flag flag : w.m_26015_().m_7684_()) {
                    WrappedGoal holder = lockedFlags.get(flag);
                    if (holder != null) {
                        holder.m_8041_();
                    }
                    lockedFlags.put(flag, w);
                }
                w.m_8056_();
            }
        }
        for (WrappedGoal w : goals) {
            if (w.m_7620_()) {
                w.m_26015_().m_8037_();
            }
        }
    }

    private boolean canReplaceAll(WrappedGoal w) {
        for (Goal.Flag flag : w.m_26015_().m_7684_()) {
            WrappedGoal holder = lockedFlags.get(flag);
            if (holder != null && !holder.m_26002_(w)) {
                return false;
            }
        }
        return true;
    }
}
