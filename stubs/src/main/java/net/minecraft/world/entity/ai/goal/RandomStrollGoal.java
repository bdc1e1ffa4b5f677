// Stand-in for Minecraft 1.20.1 (RandomStrollGoal: now and then walk to a random spot within 10 blocks).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    protected double f_25726_, f_25727_, f_25728_;
    protected final double f_25729_;
    protected int f_25730_;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.f_25725_ = mob;
        this.f_25729_ = speedModifier;
        this.f_25730_ = interval;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (f_25725_.m_20160_()) {
            return false;
        }
        if (f_25725_.m_217043_().m_188503_(m_186073_(f_25730_)) != 0) {
            return false;
        }
        // Any offset within 10 blocks at the same height is taken unchecked, where Minecraft picks
        // a reachable spot.
        f_25726_ = f_25725_.m_20185_() + f_25725_.m_217043_().m_188503_(21) - 10;
        f_25727_ = f_25725_.m_20186_();
        f_25728_ = f_25725_.m_20189_() + f_25725_.m_217043_().m_188503_(21) - 10;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_();
    }

    @Override
    public void m_8056_() {
        f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_);
    }

    @Override
    public void m_8041_() {
        f_25725_.m_21573_().m_26573_();
    }
}
