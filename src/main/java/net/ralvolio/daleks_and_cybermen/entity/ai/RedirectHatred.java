/*
 * Target goal for an EmptyDalekShellEntity. While a Player is its m_6688_ passenger, any Mob
 * within 10 blocks of the shell's box whose m_5448_ is that passenger is switched to target the
 * shell instead.
 */
package net.ralvolio.daleks_and_cybermen.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.ralvolio.daleks_and_cybermen.entity.custom.EmptyDalekShellEntity;

public class RedirectHatred extends Goal {
    private final EmptyDalekShellEntity dalekShell;

    public RedirectHatred(EmptyDalekShellEntity dalekShell) {
        this.dalekShell = dalekShell;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        return this.dalekShell.m_6688_() instanceof Player;
    }

    // Mobs nearby that target the rider switch their target to the shell
    public void m_8037_() {
        LivingEntity passenger = this.dalekShell.m_6688_();
        // Checked again because m_8036_ ran earlier and the passenger may differ by this tick. The
        // loop only touches mobs whose m_5448_ is this exact passenger.
        if (passenger != null) {
            List<LivingEntity> nearbyEntities = this.dalekShell.m_9236_().m_45976_(LivingEntity.class, this.dalekShell.m_20191_().m_82400_(10.0D));

            for (LivingEntity entity : nearbyEntities) {
                if (entity instanceof Mob mob && mob.m_5448_() == passenger) {
                    mob.m_6710_(dalekShell);
                }
            }
        }
    }

}
