// Stand-in for Minecraft 1.20.1 (RangedAttackGoal: approach to range, performRangedAttack every interval).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedAttackMob;
    private LivingEntity target;
    private int attackTime = -1;
    private final double speedModifier;
    private int seeTime;
    private final int attackIntervalMin;
    private final int attackIntervalMax;
    private final float attackRadius;
    private final float attackRadiusSqr;

    public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
        this(mob, speedModifier, attackInterval, attackInterval, attackRadius);
    }

    public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius) {
        if (!(mob instanceof LivingEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        }
        this.rangedAttackMob = mob;
        this.mob = (Mob) mob;
        this.speedModifier = speedModifier;
        this.attackIntervalMin = attackIntervalMin;
        this.attackIntervalMax = attackIntervalMax;
        this.attackRadius = attackRadius;
        this.attackRadiusSqr = attackRadius * attackRadius;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity t = mob.m_5448_();
        if (t != null && t.m_6084_()) {
            target = t;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return m_8036_() || target.m_6084_() && !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        target = null;
        seeTime = 0;
        attackTime = -1;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    /** tick: the stand-in has no line of sight, so the target always counts as seen */
    @Override
    public void m_8037_() {
        double distSqr = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        // This never resets, unlike Minecraft, which zeroes it when sight is lost; here the mob
        // always stops after 5 ticks in range.
        ++seeTime;
        if (distSqr <= attackRadiusSqr && seeTime >= 5) {
            mob.m_21573_().m_26573_();
        } else {
            mob.m_21573_().m_5624_(target, speedModifier);
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (--attackTime == 0) {
            float f = (float) Math.sqrt(distSqr) / attackRadius;
            float power = Math.max(0.1F, Math.min(f, 1.0F));
            rangedAttackMob.m_6504_(target, power);
            attackTime = (int) Math.floor(f * (attackIntervalMax - attackIntervalMin) + attackIntervalMin);
        } else if (attackTime < 0) {
            float f = (float) Math.sqrt(distSqr) / attackRadius;
            attackTime = (int) Math.floor(attackIntervalMin + f * (attackIntervalMax - attackIntervalMin));
        }
    }
}
