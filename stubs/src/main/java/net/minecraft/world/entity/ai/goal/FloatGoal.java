// Stand-in for Minecraft 1.20.1 (FloatGoal: swim up while in water).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_20069_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (mob.m_217043_().m_188501_() < 0.8F) {
            Vec3 m = mob.m_20184_();
            // Pushes upward directly instead of jumping; Minecraft also floats in lava.
            mob.m_20334_(m.f_82479_, m.f_82480_ + 0.04, m.f_82481_);
        }
    }
}
