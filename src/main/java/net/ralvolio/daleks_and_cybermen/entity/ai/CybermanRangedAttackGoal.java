/*
 * Keeps a Cyberman engaged with a target inside a squared radius and launches a SmallFireball at
 * it on a fixed countdown. m_8036_ and m_8037_ apply the same three tests: target not null,
 * m_6084_ true, and squared distance within attackRadius. m_8056_ rearms the countdown, and each
 * in-range tick calls m_21563_ and m_21573_ with the target, then either counts down or fires and
 * rearms to attackDelay. m_8041_ passes null to m_6710_.
 */
package net.ralvolio.daleks_and_cybermen.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;

public class CybermanRangedAttackGoal extends Goal {
    private final CybermanEntity entity;
    private final double speedModifier;
    private final float attackRadius;
    private int attackDelay = 20;
    /**
     * The countdown moves only on in-range ticks. From 20 it reaches 0 after twenty such ticks and
     * fires on the next, so shots come every 21 in-range ticks.
     */
    private int ticksUntilNextAttack = 20;
    public CybermanRangedAttackGoal(PathfinderMob pMob, double pSpeedModifier, float pAttackRadius) {
        this.entity = (CybermanEntity)pMob;
        this.speedModifier = pSpeedModifier;
        // stored squared so it can be compared with squared distances
        this.attackRadius = pAttackRadius * pAttackRadius;
    }

    public boolean m_8036_() {
        LivingEntity target = this.entity.m_5448_();
        // Example: a pAttackRadius of 10 stores 100, so a target whose m_20280_ is 81 qualifies
        // and one at 121 does not.
        return target != null && target.m_6084_() && this.entity.m_20280_(target) <= this.attackRadius;
    }

    public void m_8056_() {
        this.ticksUntilNextAttack = 20;
    }

    public void m_8041_() {
        this.entity.m_6710_(null);
    }

    public void m_8037_() {
        LivingEntity target = this.entity.m_5448_();
        if (target != null && target.m_6084_()) {
            double distanceToTargetSqr = this.entity.m_20280_(target);
            if (distanceToTargetSqr <= this.attackRadius) {
                this.entity.m_21563_().m_24960_(target, 10.0F, 10.0F);
                this.entity.m_21573_().m_5624_(target, this.speedModifier);
                if (this.ticksUntilNextAttack <= 0) {
                    this.performRangedAttack(target);
                    this.ticksUntilNextAttack = this.attackDelay;
                } else {
                    --this.ticksUntilNextAttack;
                }
            } else {
                // Out of range the countdown is left as it is, so firing resumes from that count
                // when the target comes back.
                this.entity.m_21573_().m_26573_();
            }

        }
    }

    protected void performRangedAttack(LivingEntity target) {
        double deltaX = target.m_20185_() - this.entity.m_20185_();
        // deltaY aims at target.m_20227_(0.5) measured from 0.5 above the entity's m_20188_ value,
        // while m_6034_ below starts the fireball at m_20188_ itself.
        double deltaY = target.m_20227_(0.5) - (0.5 + this.entity.m_20188_());
        double deltaZ = target.m_20189_() - this.entity.m_20189_();
        SmallFireball fireball = new SmallFireball(this.entity.m_9236_(), this.entity, deltaX, deltaY, deltaZ);
        fireball.m_6034_(this.entity.m_20185_(), this.entity.m_20188_(), this.entity.m_20189_());
        this.entity.m_9236_().m_7967_(fireball);
    }
}
