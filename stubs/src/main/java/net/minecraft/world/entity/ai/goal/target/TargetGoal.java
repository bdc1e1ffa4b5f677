// Stand-in for Minecraft 1.20.1 (TargetGoal: keeps a target while it stays valid and within follow range).
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    /** mob */
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    protected LivingEntity f_26137_;

    public TargetGoal(Mob mob, boolean mustSee) {
        this(mob, mustSee, false);
    }

    /**
     * This stub drops mustReach, and its canContinueToUse lacks Minecraft's team check and the
     * mustSee give-up once a target stays unseen, so an unseen target is kept here.
     */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.f_26135_ = mob;
        this.f_26136_ = mustSee;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) {
            target = f_26137_;
        }
        if (target == null || !f_26135_.m_6779_(target)) {
            return false;
        }
        double d = m_7623_();
        if (f_26135_.m_20280_(target) > d * d) {
            return false;
        }
        f_26135_.m_6710_(target);
        return true;
    }

    /** getFollowDistance */
    protected double m_7623_() {
        return f_26135_.m_21133_(Attributes.f_22277_);
    }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        f_26137_ = null;
    }

    /** canAttack */
    protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) {
        return target != null && conditions.m_26885_(f_26135_, target);
    }
}
