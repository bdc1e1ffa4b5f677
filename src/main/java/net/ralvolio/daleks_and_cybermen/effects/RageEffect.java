/*
 * When the level's f_46443_ flag is false, m_6742_ lists living entities within 10 of the holder's
 * block position and, if the holder is a Mob, calls m_6710_ on it for each other one that also has
 * rage. With several matches the last in the list gets the final call. m_6584_ is true only for
 * durations that are multiples of 20.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class RageEffect extends MobEffect {
    protected RageEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        Level level = pLivingEntity.m_9236_();
        if (!level.f_46443_) {

            // The box starts from the holder's block position, not from its bounding box as in
            // DalekPlagueEffect.
            AABB area = new AABB(pLivingEntity.m_20183_()).m_82400_(10);
            List<LivingEntity> nearbyEntities = level.m_45976_(LivingEntity.class, area);

            for (LivingEntity entity : nearbyEntities) {
                // A holder that is not a Mob still does the search, but nothing comes of it.
                if (entity != pLivingEntity && entity.m_21023_(ModEffects.RAGE.get())) {
                    if (pLivingEntity instanceof Mob mob) {
                        mob.m_6710_(entity);
                    }
                }
            }
        }
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return pDuration % 20 == 0; // Trigger every second (20 ticks)
    }
}
