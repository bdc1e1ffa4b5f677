// Stand-in for Minecraft 1.20.1 (MeleeAttackGoal: walk straight at the target; in reach, hit it with a cooldown).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
    /** mob */
    protected final PathfinderMob f_25540_;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextPathRecalculation;
    private int ticksUntilNextAttack;
    private long lastCanUseCheck;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /** canUse: checked at most once every 20 game ticks; any living target can be walked to */
    @Override
    public boolean m_8036_() {
        long gameTime = f_25540_.m_9236_().m_46467_();
        if (gameTime - lastCanUseCheck < 20L) {
            return false;
        }
        lastCanUseCheck = gameTime;
        LivingEntity target = f_25540_.m_5448_();
        // Minecraft also needs a found path or the target in reach; here any living target passes.
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        if (!followingTargetEvenIfNotSeen) {
            return !f_25540_.m_21573_().m_26571_();
        }
        // No home-restriction check is made here, unlike Minecraft.
        return !(target instanceof Player player) || !player.m_5833_() && !player.m_7500_();
    }

    @Override
    public void m_8056_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target != null) {
            f_25540_.m_21573_().m_5624_(target, speedModifier);
        }
        f_25540_.m_21561_(true);
        ticksUntilNextPathRecalculation = 0;
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target instanceof Player player && (player.m_5833_() || player.m_7500_())) {
            f_25540_.m_6710_(null);
        }
        f_25540_.m_21561_(false);
        f_25540_.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target == null) {
            return;
        }
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        double distSqr = f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        ticksUntilNextPathRecalculation = Math.max(ticksUntilNextPathRecalculation - 1, 0);
        if (ticksUntilNextPathRecalculation <= 0) {
            // Recalculates every 4 to 10 ticks regardless of sight or distance, where Minecraft
            // waits longer for far or unseen targets.
            ticksUntilNextPathRecalculation = m_183277_(4 + f_25540_.m_217043_().m_188503_(7));
            f_25540_.m_21573_().m_5624_(target, speedModifier);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        m_6739_(target, distSqr);
    }

    /** checkAndPerformAttack */
    protected void m_6739_(LivingEntity enemy, double distSqr) {
        if (distSqr <= m_6639_(enemy) && ticksUntilNextAttack <= 0) {
            m_25563_();
            f_25540_.m_6674_(InteractionHand.MAIN_HAND);
            f_25540_.m_7327_(enemy);
        }
    }

    /** resetAttackCooldown */
    protected void m_25563_() {
        ticksUntilNextAttack = m_183277_(20);
    }

    /** isTimeToAttack */
    protected boolean m_25564_() {
        return ticksUntilNextAttack <= 0;
    }

    /** getTicksUntilNextAttack */
    protected int m_25565_() {
        return ticksUntilNextAttack;
    }

    /** getAttackReachSqr */
    protected double m_6639_(LivingEntity target) {
        return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
    }
}
