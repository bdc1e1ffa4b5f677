// Stand-in for Minecraft 1.20.1 (NearestAttackableTargetGoal: the nearest of a class within follow range that passes the predicate).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
        this(mob, targetType, 10, mustSee, false, selector);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this(mob, targetType, 10, mustSee, mustReach, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        this.f_26049_ = m_186073_(randomInterval);
        this.m_7021_(EnumSet.of(Flag.TARGET));
        this.f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }

    @Override
    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) {
            return false;
        }
        m_26073_();
        return f_26050_ != null;
    }

    /** getTargetSearchArea */
    protected AABB m_7255_(double distance) {
        return f_26135_.m_20191_().m_82377_(distance, 4.0, distance);
    }

    /** findTarget: the nearest that passes the conditions */
    protected void m_26073_() {
        // Players too are sought in this box, reaching only 4 up and down, whereas Minecraft
        // checks every player in the level against the conditions when the type is Player.
        List<T> candidates = f_26135_.m_9236_().m_6443_(f_26048_, m_7255_(m_7623_()), e -> true);
        f_26050_ = null;
        double best = Double.MAX_VALUE;
        for (T candidate : candidates) {
            if (!f_26051_.m_26885_(f_26135_, candidate)) {
                continue;
            }
            double d = candidate.m_20275_(f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
            if (d < best) {
                best = d;
                f_26050_ = candidate;
            }
        }
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
        super.m_8056_();
    }
}
