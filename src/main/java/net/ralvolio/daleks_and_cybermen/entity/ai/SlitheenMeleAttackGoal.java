/*
 * Melee goal for the Slitheen that only starts, and only strikes, while the mob's m_5448_ is a
 * Villager. In reach, it turns the countdown on, faces the enemy on every call and hits when the
 * countdown reaches 0. Out of reach, or once the target is no longer a Villager, it rearms the
 * countdown and stops counting. m_8037_ decrements the countdown after super.m_8037_(), floored at
 * 0.
 */
package net.ralvolio.daleks_and_cybermen.entity.ai;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.npc.Villager;
import net.ralvolio.daleks_and_cybermen.entity.custom.SlitheenEntity;

public class SlitheenMeleAttackGoal extends MeleeAttackGoal {

    private final SlitheenEntity entity;
    private int attackDelay = 8;    // when to start attack animation
    private int ticksUntilNextAttack = 4;       // when to damage entity
    private boolean shouldCountTillNextAttack = false;

    public SlitheenMeleAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);

        entity = ((SlitheenEntity) pMob);
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        attackDelay = 4;
        // These replace the field initialisers, so once the goal has started the rearm value is
        // m_183277_(8) rather than m_183277_(16).
        ticksUntilNextAttack = 4;
    }

    @Override
    public boolean m_8036_() {
        //Only usable when the target is a villager
        if(!(entity.m_5448_() instanceof Villager)){
            return false;
        }

        return super.m_8036_();
    }

    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {

        // Testing m_5448_ again here means a target that changes away from a Villager mid-chase
        // stops the countdown, even while pEnemy is still in reach.
        if(isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr) && entity.m_5448_() instanceof Villager) {
                shouldCountTillNextAttack = true;
                // Unlike the Cyberman goals, the look-at happens on every in-range call, not only
                // on the call that attacks.
                f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());

                if(m_25564_()) {
                    performAttack(pEnemy);
                }

        }
        else {
            m_25563_();

            shouldCountTillNextAttack = false;

        }
    }


    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        return pDistToEnemySqr <= this.m_6639_(pEnemy);
    }

    @Override
    protected void m_25563_() {
        this.ticksUntilNextAttack = m_183277_(this.attackDelay * 2);
    }

    protected boolean m_25564_() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected boolean isTimeToStartAttackAnimation() {
        return this.ticksUntilNextAttack <= attackDelay;
    }

    @Override
    protected int m_25565_() {
        return this.ticksUntilNextAttack;
    }

    protected void performAttack(LivingEntity pEnemy) {
        this.m_25563_();
        this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
        this.f_25540_.m_7327_(pEnemy);
    }

    @Override
    public void m_8037_() {
        super.m_8037_();

        if(shouldCountTillNextAttack) {
            this.ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
    }

}
