package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import org.junit.jupiter.api.Test;

/** J35: a Slitheen kills a villager and wears it; a masked creature turns villagers it touches into its kind. */
class SlitheenTest {
    @Test
    void slitheenTakesAVillagersPlaceAndComesOutWhenThatOneDies() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 10);
        SlitheenEntity slitheen = spawn(level, ModEntities.SLITHEEN.get(), 0.5, 64, 0.5);
        Villager villager = spawn(level, EntityType.f_20492_, 4.5, 64, 0.5);
        AABB around = new AABB(-10, 60, -10, 10, 70, 10);
        for (int i = 0; i < 200 && villager.m_6084_(); i++) {
            Boot.tick(1);
        }
        assertFalse(villager.m_6084_());
        assertFalse(slitheen.m_6084_());
        List<SlitheenVillagerEntity> disguised = level.m_45976_(SlitheenVillagerEntity.class, around);
        assertEquals(1, disguised.size());

        disguised.get(0).m_6074_();
        assertEquals(1, level.m_45976_(SlitheenEntity.class, around).size());
        assertTrue(level.m_45976_(SlitheenVillagerEntity.class, around).isEmpty());
    }

    @Test
    void aVillagerTouchingAMaskedCreatureBecomesOne() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 4);
        MaskCreatureEntity masked = spawn(level, ModEntities.MASKED_VILLAGER.get(), 0.5, 64, 0.5);
        Villager touching = spawn(level, EntityType.f_20492_, 1.5, 64, 0.5);
        Boot.tick(1);
        assertTrue(touching.m_213877_());
        List<MaskCreatureEntity> all = level.m_45976_(MaskCreatureEntity.class, new AABB(-5, 60, -5, 5, 70, 5));
        assertEquals(2, all.size());
        assertTrue(all.contains(masked));
    }
}
