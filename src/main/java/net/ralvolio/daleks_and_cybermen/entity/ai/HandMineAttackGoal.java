/*
 * Melee attack that fires only when the enemy is in m_6639_ reach and m_25565_() is at or below 0.
 * It calls m_6674_ and m_7327_, passes an extra 3.0F to target.m_6469_, moves the target two
 * blocks down, and applies MobEffects.f_19597_ for 60 ticks at amplifier 1.
 */
package net.ralvolio.daleks_and_cybermen.entity.ai;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.player.Player;

public class HandMineAttackGoal extends MeleeAttackGoal {

    public HandMineAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
    }

    @Override
    protected void m_6739_(LivingEntity target, double pDistanceSquared) {
        double attackReachSqr = this.m_6639_(target);
        if (pDistanceSquared <= attackReachSqr && this.m_25565_() <= 0) {
            this.m_25563_();
            this.f_25540_.m_6674_(this.f_25540_.m_7655_());
            this.f_25540_.m_7327_(target);

            target.m_6469_(this.f_25540_.m_269291_().m_269333_(this.f_25540_), 3.0F);

            // pull the target two blocks down
            BlockPos targetPos = target.m_20183_();
            // The +0.5 on x and z centres the target on its block column; for example, block x 10
            // and z -3 give 10.5 and -2.5.
            BlockPos newPos = targetPos.m_6625_(2);

            // Players and other entities go through different position calls, m_6021_ and m_6027_,
            // with the same coordinates.
            if (target instanceof Player) {
                target.m_6021_(newPos.m_123341_() + 0.5, newPos.m_123342_(), newPos.m_123343_() + 0.5);
            } else {
                target.m_6027_(newPos.m_123341_() + 0.5, newPos.m_123342_(), newPos.m_123343_() + 0.5);
            }
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
        }
    }
}
