// Stand-in for Minecraft 1.20.1 (Animal: love and breeding).
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_146764_() != 0) {
            inLove = 0;
        }
        if (inLove > 0) {
            --inLove;
        }
    }

    /** canFallInLove */
    public boolean m_5957_() {
        return inLove <= 0;
    }

    /** setInLove */
    public void m_27595_(Player player) {
        // The player is ignored; Minecraft records them as the love cause.
        inLove = 600;
    }

    /** isInLove */
    public boolean m_27593_() {
        return inLove > 0;
    }

    /** resetLove */
    public void m_27594_() {
        inLove = 0;
    }

    /** canMate */
    public boolean m_7848_(Animal other) {
        return other != this && other.getClass() == getClass() && m_27593_() && other.m_27593_();
    }

    /** spawnChildFromBreeding */
    public void m_27563_(ServerLevel level, Animal partner) {
        AgeableMob child = m_142606_(level, partner);
        if (child != null) {
            m_146762_(6000);
            partner.m_146762_(6000);
            m_27594_();
            partner.m_27594_();
            child.m_6863_(true);
            child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
            // No experience or breeding stat follows, unlike Minecraft.
            level.m_7967_(child);
        }
    }
}
