// Stand-in for Minecraft 1.20.1 (TargetingConditions: who may be targeted; no line-of-sight checks here).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    /** forCombat */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions(true);
    }

    /** range */
    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** selector */
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /** ignoreLineOfSight */
    public TargetingConditions m_148355_() {
        return this;
    }

    /** test */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        if (attacker == target || !target.m_6084_()) {
            return false;
        }
        if (target instanceof Player player && (player.m_5833_() || isCombat && player.m_7500_())) {
            return false;
        }
        if (selector != null && !selector.test(target)) {
            return false;
        }
        // Range is not scaled by the target's visibility, and no ally or attack-type check is
        // made, unlike Minecraft.
        if (attacker != null && range > 0.0) {
            return attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= range * range;
        }
        return true;
    }
}
