/*
 * A melee goal whose close-range step makes the mob blow itself up. When m_6739_ finds m_20270_ to
 * the enemy at or below 2.0F, spawnTNT fires the explosions and the mob then gets m_6074_. Chasing
 * and the rest of the goal stay with MeleeAttackGoal, since m_8037_ only delegates to super.
 */
package net.ralvolio.daleks_and_cybermen.entity.ai;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

public class BombarderDalekGoal extends MeleeAttackGoal {

    private final PathfinderMob entity;
    private final Entity target;


    public BombarderDalekGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen)
    {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);

       target = pMob.m_5448_();

        entity = pMob;
    }

    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {

        if(entity.m_20270_(pEnemy) <= 2.0F)
        {
            spawnTNT();
            entity.m_6074_();
        }
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
    }

    private void spawnTNT()
    {
        //explode repeatedly at the dalek's own position
        for(int i = 0; i < 10; ++i)
        {
            // All ten calls use the same position, power 4.0F and Level.ExplosionInteraction.MOB,
            // with the mob passed as the first argument.
            entity.m_9236_().m_254849_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4.0F, Level.ExplosionInteraction.MOB);
        }
        entity.m_6074_();
    }
}
