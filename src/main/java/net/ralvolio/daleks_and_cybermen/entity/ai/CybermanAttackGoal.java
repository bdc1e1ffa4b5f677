package net.ralvolio.daleks_and_cybermen.entity.ai;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;

/**
 * Melee goal with its own cooldown counter, so the attack animation can start before the hit
 * lands. pMob must be a CybermanEntity or the cast throws ClassCastException.
 */
public class CybermanAttackGoal extends MeleeAttackGoal {

    private final CybermanEntity entity;
    private int attackDelay = 8;    // when to start attack animation
    private int ticksUntilNextAttack = 4;       // when to damage entity
    private boolean shouldCountTillNextAttack = false;


    public CybermanAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);

        entity = ((CybermanEntity) pMob);
    }

    //Begin goal
    @Override
    public void m_8056_() {
        super.m_8056_();
        //Reset timer to dmg entity
        attackDelay = 4;
        ticksUntilNextAttack = 4;
    }


    //Logic for when engaged with enemy
    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        if(isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
            // m_8037_ decrements the counter only while this is true, so the cooldown pauses while
            // the enemy is out of reach.
            shouldCountTillNextAttack = true;

            //Starts attack animation
            if(isTimeToStartAttackAnimation()) {
                entity.SetAttacking(true);
            }

            //Attack
            if(m_25564_()) {
                f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());

                performAttack(pEnemy);
            }
        }
        else {
            // Leaving reach restarts the full cooldown and clears the animation state, so the next
            // approach waits the whole delay again.
            m_25563_();
            shouldCountTillNextAttack = false;
            entity.SetAttacking(false);
            entity.attackAnimationTimeout = 0;
        }
    }


    //Gets bool whether within attack range
    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        return pDistToEnemySqr <= this.m_6639_(pEnemy);
    }

    //Reset cooldown
    @Override
    protected void m_25563_() {
        this.ticksUntilNextAttack = m_183277_(this.attackDelay * 2);
    }

    //Gets bool whether after attack ticks
    protected boolean m_25564_() {
        return this.ticksUntilNextAttack <= 0;
    }

    //Gets bool whether when the attack animation is to be started
    protected boolean isTimeToStartAttackAnimation() {
        // With attackDelay 4 the animation flag is set once 4 or fewer ticks remain, ahead of the
        // hit at 0.
        return this.ticksUntilNextAttack <= attackDelay;
    }

    //Get attack ticks to dmg entity
    @Override
    protected int m_25565_() {
        return this.ticksUntilNextAttack;
    }
    //Punch
    protected void performAttack(LivingEntity pEnemy) {
        // The cooldown is reset before the swing, so the counter is already back above zero when
        // m_7327_ runs.
        this.m_25563_();
        this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
        this.f_25540_.m_7327_(pEnemy);
    }


    //Constant tick in goal
    @Override
    public void m_8037_() {
        super.m_8037_();

        if(shouldCountTillNextAttack) {
            // Clamped at 0, so m_25564_ stays true until an attack resets the counter.
            this.ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        }
    }

    //End goal
    @Override
    public void m_8041_() {
        entity.SetAttacking(false);
        super.m_8041_();
    }

}
