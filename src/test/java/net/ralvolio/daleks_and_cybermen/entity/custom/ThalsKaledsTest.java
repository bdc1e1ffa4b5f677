/*
 * Covers Thals, Kaleds, humans, space villagers and living armour stands on a booted server. A
 * generic helper spawns many copies of a type to check that it picks a set number of variants and
 * that each variant survives a save and load. The fight test has a Thal guard shoot back at the
 * player who hit it. In a second spot it checks that a human, a space villager and a living armour
 * stand all go for a Thal rather than a masked player or a villager. The last test checks that a
 * human and a space villager each land the hit on a slowed Thal.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J38: Thals, Kaleds, humans, space villagers and living armour stands. */
class ThalsKaledsTest {
    /**
     * The 40 spawns are 3 blocks apart along x at z 50, from x 0 to 117. Each mob is saved to a
     * fresh CompoundTag and read into a new entity, and the two variants must match. At the end,
     * the number of distinct variants seen must equal kinds.
     */
    private static <T extends Mob> void variantsPickedAndSaved(ServerLevel level, EntityType<T> type, Function<T, Object> variant, int kinds) {
        Set<Object> seen = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            T mob = type.m_20592_(level, new BlockPos(i * 3, 64, 50), MobSpawnType.SPAWN_EGG);
            seen.add(variant.apply(mob));
            T loaded = type.m_20615_(level);
            loaded.m_20258_(mob.m_20240_(new CompoundTag()));
            assertEquals(variant.apply(mob), variant.apply(loaded));
        }
        assertEquals(kinds, seen.size(), type.toString());
    }

    @Test
    void variantsArePickedOnSpawnAndSaved() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // Thal, Thal guard and Thal scientist must show 2 variants each, and Kaled must show 4.
        variantsPickedAndSaved(level, ModEntities.THAL.get(), ThalEntity::getVariant, 2);
        variantsPickedAndSaved(level, ModEntities.THAL_GUARD.get(), ThalGuardEntity::getVariant, 2);
        variantsPickedAndSaved(level, ModEntities.THAL_SCIENTIST.get(), ThalScientistEntity::getVariant, 2);
        variantsPickedAndSaved(level, ModEntities.KALED.get(), KaledEntity::getVariant, 4);
    }

    @Test
    void thalGuardShootsWhoeverHurtItAndTheOthersPickTheirTargets() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 30);
        ThalGuardEntity guard = spawn(level, ModEntities.THAL_GUARD.get(), 0.5, 64, 0.5);
        ServerPlayer player = Boot.player(level, 6.5, 64, 0.5);
        // Five ticks pass before the player hits the guard with m_5706_.
        Boot.tick(5);
        player.m_5706_(guard);
        boolean laser = false;
        // The loop waits up to 300 ticks for the player's health to drop. On each tick it notes
        // whether a laser is within 10 blocks of the guard's box.
        for (int i = 0; i < 300 && player.m_21223_() == player.m_21233_(); i++) {
            Boot.tick(1);
            laser |= !level.m_45976_(LaserProjectileEntity.class, guard.m_20191_().m_82400_(10)).isEmpty();
        }
        assertTrue(laser);
        // The player must have lost exactly 2 health to the guard's shot.
        assertEquals(player.m_21233_() - 2, player.m_21223_());

        // A second scene near x 100 to 112. It has a player wearing a Cyberman mask, a villager
        // and a Thal, with the three hunters placed around the Thal.
        Boot.floor(level, new BlockPos(106, 64, 0), 30);
        ServerPlayer masked = Boot.player(level, 100.5, 64, 1.5);
        masked.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.CYBERMAN_MASK.get()));
        spawn(level, EntityType.f_20492_, 101.5, 64, 0.5);
        ThalEntity thal = spawn(level, ModEntities.THAL.get(), 106.5, 64, 0.5);
        List<Mob> hunters = List.of(spawn(level, ModEntities.HUMAN.get(), 100.5, 64, 0.5),
                spawn(level, ModEntities.SPACE_VILLAGER.get(), 112.5, 64, 0.5),
                spawn(level, ModEntities.LIVING_ARMOUR_STAND.get(), 106.5, 64, 5.5));
        Boot.tick(2);
        // After two ticks, m_5448_ must be the Thal for each hunter, not the masked player or the
        // villager. The hunter's toString is the message.
        hunters.forEach(h -> assertSame(thal, h.m_5448_(), h.toString()));
        thal.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1000, 10)); // it would stroll off
        float health = thal.m_21223_();
        // Waits up to 300 ticks for the Thal to lose health. The message credits the armour
        // stand's melee.
        for (int i = 0; i < 300 && thal.m_21223_() == health; i++) {
            Boot.tick(1);
        }
        assertTrue(thal.m_21223_() < health, "the armour stand's melee");
    }

    @Test
    void humansAndSpaceVillagersAttackTheirTarget() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        for (EntityType<? extends Mob> type : List.of(ModEntities.HUMAN.get(), ModEntities.SPACE_VILLAGER.get())) {
            // The human fights at x 0 and the space villager at x 100, each on its own floor, so
            // the two runs do not meet.
            int x = type == ModEntities.HUMAN.get() ? 0 : 100;
            Boot.floor(level, new BlockPos(x, 64, 0), 20);
            Mob hunter = spawn(level, type, x + 0.5, 64, 0.5);
            ThalEntity thal = spawn(level, ModEntities.THAL.get(), x + 6.5, 64, 0.5);
            thal.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1000, 10)); // it would stroll off
            // Waits up to 300 ticks for the Thal's m_21188_ to be set. It must then be the hunter
            // spawned with it.
            for (int i = 0; i < 300 && thal.m_21188_() == null; i++) {
                Boot.tick(1);
            }
            assertSame(hunter, thal.m_21188_(), type.toString());
        }
    }
}
