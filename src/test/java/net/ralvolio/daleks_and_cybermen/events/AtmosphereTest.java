/*
 * Checks each dimension's atmosphere on real players ticked by a booted server. The player helper
 * puts a player in a dimension and can put a radiation helmet into a chosen slot. The helmet
 * protects only when it is in the head slot. The tests check the effects and health each dimension
 * gives after a single tick, that Skaro's poison is not refreshed while one is already running,
 * and that an Earth mob gets gravity back outside space.
 */
package net.ralvolio.daleks_and_cybermen.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J26: the atmospheres of the moon, Skaro after the war and space, through players ticked by the server. */
class AtmosphereTest {
    /**
     * Puts a player at 0.5, 64, 0.5 in the given dimension. A null slot leaves the player with no
     * helmet.
     */
    private static ServerPlayer player(ResourceKey<Level> level, EquipmentSlot helmetSlot) {
        ServerPlayer player = Boot.player(Boot.level(level), 0.5, 64, 0.5);
        if (helmetSlot != null) {
            player.m_8061_(helmetSlot, new ItemStack(ModItems.DALEKANIUM_RADIATION_HELMET.get()));
        }
        return player;
    }

    @Test
    void eachAtmosphereSparesOnlyTheHelmetWearer() {
        Boot.server();
        ServerPlayer moon = player(ModDimensions.MOON_LEVEL_KEY, null);
        ServerPlayer moonHelmet = player(ModDimensions.MOON_LEVEL_KEY, EquipmentSlot.HEAD);
        ServerPlayer skaro = player(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY, null);
        ServerPlayer skaroHelmet = player(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY, EquipmentSlot.HEAD);
        ServerPlayer space = player(ModDimensions.SPACE_LEVEL_KEY, null);
        ServerPlayer spaceHelmet = player(ModDimensions.SPACE_LEVEL_KEY, EquipmentSlot.HEAD);
        // A helmet in the chest slot or main hand must not protect, so those two players are
        // checked the same as the bare ones.
        ServerPlayer moonChest = player(ModDimensions.MOON_LEVEL_KEY, EquipmentSlot.CHEST); // the helmet counts only on the head
        ServerPlayer spaceHand = player(ModDimensions.SPACE_LEVEL_KEY, EquipmentSlot.MAINHAND);
        // The overworld player gets m_20242_(true) before the tick. Checking m_20068_ afterwards
        // shows whether that tick cleared it.
        ServerPlayer earthbound = player(Level.f_46428_, null);
        earthbound.m_20242_(true);

        Boot.tick(1);

        for (ServerPlayer p : new ServerPlayer[] {moon, moonHelmet}) {
            // Both moon players get amplifier 4 of the two movement effects, helmet or not. Only
            // health depends on the helmet.
            assertEquals(4, p.m_21124_(MobEffects.f_19603_).m_19564_()); // jump boost
            assertEquals(4, p.m_21124_(MobEffects.f_19591_).m_19564_()); // slow falling
        }
        // After one tick on the moon, a player without the helmet on the head is down from 20 to
        // 19, and the helmet wearer keeps 20.
        assertEquals(19.0F, moon.m_21223_());
        assertEquals(20.0F, moonHelmet.m_21223_());
        assertEquals(19.0F, moonChest.m_21223_());
        // On Skaro the bare player gets amplifier 1 of the effect, and the helmet wearer gets
        // none.
        assertEquals(1, skaro.m_21124_(MobEffects.f_19614_).m_19564_());
        assertFalse(skaroHelmet.m_21023_(MobEffects.f_19614_));
        // Space costs 2 health in the one tick: 20 goes to 18 without the helmet on the head.
        assertEquals(18.0F, space.m_21223_());
        assertEquals(20.0F, spaceHelmet.m_21223_());
        assertEquals(18.0F, spaceHand.m_21223_());
        assertFalse(earthbound.m_20068_(), "gravity back outside space");
        assertEquals(20.0F, earthbound.m_21223_());
        // The overworld player must have m_20068_ false, full health and no active effects.
        assertTrue(earthbound.m_21220_().isEmpty());
    }

    @Test
    void skaroPoisonIsNotRenewedWhileItLasts() {
        Boot.server();
        ServerPlayer skaro = player(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY, null);
        // A 300-tick amplifier 0 poison is applied before the tick. If the Skaro atmosphere
        // replaced it with its own, the amplifier would read 1.
        skaro.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 0));
        Boot.tick(1);
        MobEffectInstance poison = skaro.m_21124_(MobEffects.f_19614_);
        assertEquals(0, poison.m_19564_());
        // 299 means one tick has passed and the duration was not reset.
        assertEquals(299, poison.m_19557_());
    }

    @Test
    void gravityComesBackForEarthOutsideSpaceOnly() {
        Boot.server();
        // Two Earth mobs are created, one for the overworld and one for space. Each gets its
        // position and m_20242_(true), then joins its own level.
        Mob outside = ModEntities.EARTH.get().m_20615_(Boot.overworld());
        Mob inSpace = ModEntities.EARTH.get().m_20615_(Boot.level(ModDimensions.SPACE_LEVEL_KEY));
        for (Mob earth : new Mob[] {outside, inSpace}) {
            earth.m_6034_(0.5, 64, 0.5);
            earth.m_20242_(true);
            earth.m_9236_().m_7967_(earth);
        }
        Boot.tick(1);
        // After one tick, m_20068_ is false for the overworld Earth and still true for the Earth
        // in space.
        assertFalse(outside.m_20068_());
        assertTrue(inSpace.m_20068_());
    }
}
