package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.variant.ZygonVariant;
import org.junit.jupiter.api.Test;

/** J36: a Zygon disguises itself near a player or a villager, shows itself when hurt, and keeps its state in NBT. */
class ZygonTest {
    @Test
    void zygonsDisguiseNearPlayersAndVillagersAndShowThemselvesWhenHurt() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ZygonEntity byPlayer = spawn(level, ModEntities.ZYGON.get(), 0, 64, 0);
        var player = Boot.player(level, 3, 64, 0);
        player.setCreative(true);
        ZygonEntity byVillager = spawn(level, ModEntities.ZYGON.get(), 100, 64, 0);
        spawn(level, EntityType.f_20492_, 103, 64, 0);
        ZygonEntity alone = spawn(level, ModEntities.ZYGON.get(), 200, 64, 0);
        for (ZygonEntity zygon : new ZygonEntity[] {byPlayer, byVillager, alone}) {
            zygon.m_20242_(true);
        }
        Boot.tick(1);
        assertEquals(ZygonVariant.ZYGON_VILLAGER, byPlayer.getVariant());
        assertEquals(ZygonVariant.ZYGON_VILLAGER, byVillager.getVariant());
        assertEquals(ZygonVariant.ZYGON, alone.getVariant());

        byPlayer.m_6469_(level.m_269111_().m_269264_(), 1);
        Boot.tick(1198);
        player.m_6021_(byPlayer.m_20185_() + 2, byPlayer.m_20186_(), byPlayer.m_20189_()); // it may have strolled off
        Boot.tick(1);
        assertEquals(ZygonVariant.ZYGON, byPlayer.getVariant(), "1200 ticks of cooldown");
        Boot.tick(2);
        assertEquals(ZygonVariant.ZYGON_VILLAGER, byPlayer.getVariant());
    }

    @Test
    void variantAndAggressiveFlagSurviveSaveAndLoad() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        ZygonEntity zygon = ModEntities.ZYGON.get().m_20615_(level);
        zygon.setVariant(ZygonVariant.ZYGON_VILLAGER);
        zygon.m_21561_(true);
        ZygonEntity loaded = ModEntities.ZYGON.get().m_20615_(level);
        loaded.m_20258_(zygon.m_20240_(new CompoundTag()));
        assertEquals(ZygonVariant.ZYGON_VILLAGER, loaded.getVariant());
        assertTrue(loaded.m_5912_());
    }
}
