/*
 * Turns a villager into a cyber villager, and a cyber villager into a cyberman, from inside
 * m_6742_, acting only when the level's f_46443_ flag is false. Every call bumps a counter in the
 * entity's persistent data, which times the villager stage; the cyber villager stage is timed by
 * f_19797_ instead. Each stage spawns the replacement, places it at the old entity's block
 * position, copies the old entity's tag without its UUID, then discards the old entity. The first
 * stage gives the new cyber villager this same effect, so the second stage can follow.
 */
package net.ralvolio.daleks_and_cybermen.effects;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanVillagerEntity;

public class CybermanTransformationEffect extends MobEffect {
    /**
     * Counted in calls to m_6742_, not in ticks, since the counter rises by one per call.
     */
    private static final int VILLAGER_TRANSFORMATION_DELAY = 200;

    protected CybermanTransformationEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Nothing here resets the count, so it carries over even between separate applications of
        // the effect.
        int SINCESTART = pLivingEntity.getPersistentData().m_128451_("cyberTransformationSinceStart") + 1;
        pLivingEntity.getPersistentData().m_128405_("cyberTransformationSinceStart", SINCESTART);

        if(pLivingEntity instanceof Villager && !pLivingEntity.m_9236_().f_46443_) {
            if(SINCESTART >= VILLAGER_TRANSFORMATION_DELAY) {

                BlockPos pos = pLivingEntity.m_20183_();
                ServerLevel serverLevel = (ServerLevel) pLivingEntity.m_9236_();
                Villager villager = (Villager) pLivingEntity;

                CybermanVillagerEntity cyberVillager = new CybermanVillagerEntity(ModEntities.CYBER_VILLAGER.get(), serverLevel);
                serverLevel.m_7967_(cyberVillager);

                cyberVillager.m_20035_(pos, villager.m_146908_(), villager.m_146909_());

                CompoundTag nbt = new CompoundTag();
                // The tag written by the villager loses its UUID entry before the new entity reads
                // it, so the other saved data carries over while the new entity keeps its own
                // UUID.
                villager.m_20223_(nbt);
                nbt.m_128473_("UUID");
                cyberVillager.m_20258_(nbt);

                // Reapplying this effect (duration 10000, amplifier 200) to the cyber villager is
                // what lets the second branch run on it later.
                MobEffectInstance slowness = new MobEffectInstance(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get(), 10000, 200);
                cyberVillager.m_7292_(slowness);

                villager.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }

        if(pLivingEntity instanceof CybermanVillagerEntity && !pLivingEntity.m_9236_().f_46443_) {
            if(pLivingEntity.f_19797_ >= 200) {

                BlockPos pos = pLivingEntity.m_20183_();
                ServerLevel serverLevel = (ServerLevel) pLivingEntity.m_9236_();
                CybermanVillagerEntity villager = (CybermanVillagerEntity) pLivingEntity;

                CybermanEntity cyberVillager = new CybermanEntity(ModEntities.CYBERMAN.get(), serverLevel);
                serverLevel.m_7967_(cyberVillager);

                cyberVillager.m_20035_(pos, villager.m_146908_(), villager.m_146909_());

                CompoundTag nbt = new CompoundTag();
                villager.m_20223_(nbt);
                nbt.m_128473_("UUID");
                cyberVillager.m_20258_(nbt);

                villager.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }

        super.m_6742_(pLivingEntity, pAmplifier);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // True only for multiples of 20, e.g. 200 and 180 but not 199.
        return pDuration % 20 == 0;
    }
}
