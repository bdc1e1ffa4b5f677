/*
 * Strips the cyber transformation effect from its holder on each call of m_6742_; m_6584_ answers
 * true for every duration and amplifier, unlike the multiple-of-20 check in
 * CybermanTransformationEffect.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CybermanTransformationStopperEffect extends MobEffect {
    protected CybermanTransformationStopperEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        pLivingEntity.m_21195_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get());
        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }
}
