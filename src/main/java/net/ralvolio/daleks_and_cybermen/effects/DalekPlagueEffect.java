/*
 * Spreads itself outward from each holder and hurts the holder when isNotDalek returns false.
 * m_6742_ searches the 5-block area around the holder, gives every other living entity found a
 * 200-duration, amplifier-0 instance, then applies damage of one fortieth of the holder's m_21223_
 * value, e.g. 40 gives 1.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekZegEntity;

public class DalekPlagueEffect extends MobEffect {
    protected DalekPlagueEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        Level world = entity.m_9236_();
        // Get nearby entities within a 5-block radius
        List<LivingEntity> nearbyEntities = world.m_45976_(LivingEntity.class, entity.m_20191_().m_82400_(5));

        for (LivingEntity nearbyEntity : nearbyEntities) {
            // Apply Dalek Plague to nearby entities if they are not the source entity
            if (nearbyEntity != entity) {
                // Neighbours get a fresh instance on every call, so while a holder stays near them
                // they keep being given it again.
                nearbyEntity.m_7292_(new MobEffectInstance(ModEffects.DALEK_PLAGUE.get(), 200, 0));
            }
        }

        if(!this.isNotDalek(entity)){
            entity.m_6469_(entity.m_269291_().m_287172_(), entity.m_21223_() / 40);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    public boolean isNotDalek(LivingEntity entity) {
        // Dalek types pass ModEntities.getDalek through and all other entities get it inverted, so
        // the damage hits a Dalek type only when getDalek is false and anything else only when it
        // is true.
        if(entity instanceof DalekZegEntity || entity instanceof DalekEntity) return ModEntities.getDalek(entity);
        else return !ModEntities.getDalek(entity);
    }
}
