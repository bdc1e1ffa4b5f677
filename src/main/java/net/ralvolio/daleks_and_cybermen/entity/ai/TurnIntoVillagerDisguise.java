/*
 * Changes the melee attack step of a PathfinderMob goal so Villager targets are handled apart from
 * others. Once a villager is within reach, m_6074_ is called on both it and the attacker f_25540_,
 * and on a ServerLevel a SlitheenVillagerEntity is added at the attacker's BlockPos with its
 * m_146908_ and m_146909_ values. Any other target in reach takes 6 damage and then the superclass
 * step, but only when m_25564_ returns true.
 */
package net.ralvolio.daleks_and_cybermen.entity.ai;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.npc.Villager;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.SlitheenVillagerEntity;

public class TurnIntoVillagerDisguise extends MeleeAttackGoal {

    public TurnIntoVillagerDisguise(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
    }

    /**
     * Both values are squared, so they compare directly: with attackReachSqr 4.0, a squared
     * distance of 4.0 counts as in reach and 4.01 does not.
     */
    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        double attackReachSqr = this.m_6639_(pEnemy);
        return pDistToEnemySqr <= attackReachSqr;
    }

    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {

        // Unlike the other branch, this one does not wait on m_25564_, so the swap runs on the
        // first call that finds the villager in reach.
        if(pEnemy instanceof Villager) {
            // Killing a villager replaces both with a disguised Slitheen at the attacker's position
            if(isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) { pEnemy.m_6074_(); f_25540_.m_6074_();

                if(f_25540_.m_9236_() instanceof ServerLevel serverLevel) {
                    BlockPos position = f_25540_.m_20183_();

                    SlitheenVillagerEntity slitheenVillager = new SlitheenVillagerEntity(ModEntities.SLITHEEN_VILLAGER.get(),
                            serverLevel);

                    slitheenVillager.m_7678_(position.m_123341_(), position.m_123342_(), position.m_123343_(), f_25540_.m_146908_(),
                            f_25540_.m_146909_());

                    serverLevel.m_7967_(slitheenVillager);

                }

            }

        }
        else {
            if(this.isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr) && this.m_25564_()) {
                pEnemy.m_6469_(pEnemy.m_269291_().m_269325_(), 6f);
                super.m_6739_(pEnemy, pDistToEnemySqr);
            }

        }

    }

}
