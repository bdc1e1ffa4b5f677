/*
 * Checks Zygon disguises on a booted server. Zygons next to a creative player or a villager switch
 * to ZYGON_VILLAGER within one tick, while a lone one stays ZYGON. A hurt Zygon shows itself and
 * disguises again only after 1200 ticks. The second test loads a Zygon from a tag marked
 * IsAggressive and has it kill a villager. It then checks that m_5912_ still holds and that the
 * variant and flag survive a save and load.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Villager;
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
        // The three Zygons stand at x 0, 100 and 200. They are far enough apart that only the
        // first is near the player and only the second is near the villager at x 103.
        ZygonEntity byPlayer = spawn(level, ModEntities.ZYGON.get(), 0, 64, 0);
        var player = Boot.player(level, 3, 64, 0);
        player.setCreative(true);
        ZygonEntity byVillager = spawn(level, ModEntities.ZYGON.get(), 100, 64, 0);
        spawn(level, EntityType.f_20492_, 103, 64, 0);
        ZygonEntity alone = spawn(level, ModEntities.ZYGON.get(), 200, 64, 0);
        for (ZygonEntity zygon : new ZygonEntity[] {byPlayer, byVillager, alone}) {
            // m_20242_(true) is set on each Zygon before the first tick. Since no floor is built
            // in this test, it is what keeps them at y 64.
            zygon.m_20242_(true);
        }
        Boot.tick(1);
        assertEquals(ZygonVariant.ZYGON_VILLAGER, byPlayer.getVariant());
        assertEquals(ZygonVariant.ZYGON_VILLAGER, byVillager.getVariant());
        assertEquals(ZygonVariant.ZYGON, alone.getVariant());

        // One point of damage at the hurt tick starts the cooldown count.
        byPlayer.m_6469_(level.m_269111_().m_269264_(), 1);
        // 1198 ticks here plus one more after the player is moved makes 1199 ticks since the hit,
        // so the Zygon must still show as ZYGON. Two more ticks bring it to 1201, and it must be
        // disguised again.
        Boot.tick(1198);
        // The player is moved to 2 blocks from the Zygon's current spot, so it still has someone
        // near it when the cooldown ends.
        player.m_6021_(byPlayer.m_20185_() + 2, byPlayer.m_20186_(), byPlayer.m_20189_()); // it may have strolled off
        Boot.tick(1);
        assertEquals(ZygonVariant.ZYGON, byPlayer.getVariant(), "1200 ticks of cooldown");
        Boot.tick(2);
        assertEquals(ZygonVariant.ZYGON_VILLAGER, byPlayer.getVariant());
    }

    /** An aggressive Zygon (as saved) kills a villager; the end of its melee leaves it aggressive. */
    @Test
    void variantAndAggressiveFlagSurviveAFightAndSaveAndLoad() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 20);
        // The tag is read into the Zygon before it joins the level, so IsAggressive is set from
        // its first tick.
        CompoundTag saved = new CompoundTag();
        saved.m_128379_("IsAggressive", true);
        ZygonEntity zygon = ModEntities.ZYGON.get().m_20615_(level);
        zygon.m_20258_(saved);
        zygon.m_6034_(0.5, 64, 0.5);
        level.m_7967_(zygon);
        Villager villager = spawn(level, EntityType.f_20492_, 4.5, 64, 0.5);
        // Waits up to 600 ticks for the Zygon to kill the villager.
        for (int i = 0; i < 600 && villager.m_6084_(); i++) {
            Boot.tick(1);
        }
        assertFalse(villager.m_6084_());
        // One tick after the kill, m_5912_ must still be true.
        Boot.tick(1);
        assertTrue(zygon.m_5912_());
        zygon.setVariant(ZygonVariant.ZYGON_VILLAGER);
        // The saved tag is read into a new Zygon, which must keep both the ZYGON_VILLAGER variant
        // and m_5912_.
        ZygonEntity loaded = ModEntities.ZYGON.get().m_20615_(level);
        loaded.m_20258_(zygon.m_20240_(new CompoundTag()));
        assertEquals(ZygonVariant.ZYGON_VILLAGER, loaded.getVariant());
        assertTrue(loaded.m_5912_());
    }
}
