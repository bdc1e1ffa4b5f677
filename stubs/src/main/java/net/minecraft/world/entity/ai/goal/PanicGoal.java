// Stand-in for Minecraft 1.20.1 (PanicGoal: run to a random spot after being hurt).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double f_25685_;
    protected double f_25686_, f_25687_, f_25688_;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.f_25684_ = mob;
        this.f_25685_ = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Only a recorded attacker triggers it; Minecraft also panics when burning or freezing.
        if (f_25684_.m_21188_() == null) {
            return false;
        }
        f_25686_ = f_25684_.m_20185_() + f_25684_.m_217043_().m_188503_(11) - 5;
        f_25687_ = f_25684_.m_20186_();
        f_25688_ = f_25684_.m_20189_() + f_25684_.m_217043_().m_188503_(11) - 5;
        return true;
    }

    @Override
    public void m_8056_() {
        f_25684_.m_21573_().m_26519_(f_25686_, f_25687_, f_25688_, f_25685_);
    }

    @Override
    public boolean m_8045_() {
        return !f_25684_.m_21573_().m_26571_();
    }
}
