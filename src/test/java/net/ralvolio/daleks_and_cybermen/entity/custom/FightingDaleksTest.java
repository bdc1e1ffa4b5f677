/*
 * Runs fighting scenes on a booted server, each in its own spot of the overworld, and checks what
 * the mobs did after a set number of ticks. The first test sets a special weapons Dalek and a
 * Dalek Emperor on villagers and watches which entity classes appear. It also checks that a player
 * sitting in an empty shell is left alone. The others check a sonic screwdriver's hold on a Chase
 * Dalek, a riderless Davros chair falling, and the getDalek and isNotDalek predicates.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraftforge.registries.RegistryObject;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.projectile.ExplodingLaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J30: fighting Daleks pick living non-Daleks (not a player in a shell) and hit them with their own weapon. */
class FightingDaleksTest {
    @Test
    void specialWeaponsDalekAndEmperorShootExplodingLasersAndLightningButSpareAShellRider() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // Two floors 100 blocks apart keep the gunner's fight near x 0 and the emperor's near x
        // 100 from reaching each other.
        Boot.floor(level, new BlockPos(0, 64, 0), 10);
        Boot.floor(level, new BlockPos(100, 64, 0), 10);
        SpecialWeaponsDalekEntity gunner = spawn(level, ModEntities.SPECIAL_WEAPONS_DALEK.get(), 0.5, 64, 0.5);
        Villager villager = spawn(level, EntityType.f_20492_, 8.5, 64, 0.5);
        EmptyDalekShellEntity shell = spawn(level, ModEntities.EMPTY_DALEK_SHELL.get(), -3.5, 64, 0.5);
        // The rider starts one block from the shell and mounts it by using it with the main hand;
        // assertSame then confirms m_20202_ returns the shell before any tick runs.
        ServerPlayer rider = Boot.player(level, -3.5, 64, 1.5);
        PlayerInteractions.useOnEntity(rider, InteractionHand.MAIN_HAND, shell);
        assertSame(shell, rider.m_20202_());
        DalekEmperorEntity emperor = spawn(level, ModEntities.TIME_WAR_DALEK_EMPEROR.get(), 100.5, 64, 0.5);
        Villager victim = spawn(level, EntityType.f_20492_, 106.5, 64, 0.5);

        // The set gathers the class of every entity present at the end of each tick, so
        // projectiles and lightning that last only a few ticks are still caught.
        Set<Class<?>> seen = new HashSet<>();
        // The loop stops after 200 ticks, or sooner once m_6084_ is false for both villagers.
        for (int i = 0; i < 200 && (villager.m_6084_() || victim.m_6084_()); i++) {
            Boot.tick(1);
            level.getAllEntities().forEach(e -> seen.add(e.getClass()));
            // In every tick where the villager still passes m_6084_ and the gunner has a m_5448_,
            // that value must be the villager, so the shell and the player riding it are never
            // chosen.
            if (villager.m_6084_() && gunner.m_5448_() != null) {
                assertSame(villager, gunner.m_5448_());
            }
        }
        assertTrue(seen.contains(ExplodingLaserProjectileEntity.class));
        assertTrue(seen.contains(LightningBolt.class));
        assertFalse(villager.m_6084_());
        assertFalse(victim.m_6084_());
        // After the whole fight the rider must still be in the shell.
        assertSame(shell, rider.m_20202_());
    }

    /** A sonic screwdriver holds a Dalek's fire for 1000 ticks on the server; then it shoots again. */
    @Test
    void aDalekDisarmedByASonicShootsAgainAfterItsTimeout() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 20);
        ChaseDalekEntity dalek = spawn(level, ModEntities.CHASE_DALEK.get(), 0.5, 64, 0.5);
        ServerPlayer player = Boot.player(level, 2.5, 64, 0.5);
        // With the screwdriver in the main hand, using it on the Dalek starts the hold on its
        // fire.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SONIC_SCREWDRIVER_SECOND_DOCTOR.get()));
        PlayerInteractions.useOnEntity(player, InteractionHand.MAIN_HAND, dalek);
        // The player is moved out to x 500, which leaves the villager spawned next at x 8.5 as the
        // Dalek's nearby target.
        player.m_6021_(500, 64, 0);
        spawn(level, EntityType.f_20492_, 8.5, 64, 0.5);
        int firstShot = -1;
        // Ticks are counted from 1. The loop stops at the first tick with a LaserProjectileEntity
        // inside the Dalek's box grown by 10 on each side. If nothing is found in 1500 ticks,
        // firstShot stays -1.
        for (int i = 1; i <= 1500 && firstShot < 0; i++) {
            Boot.tick(1);
            if (!level.m_45976_(LaserProjectileEntity.class, dalek.m_20191_().m_82400_(10)).isEmpty()) {
                firstShot = i;
            }
        }
        // A first shot at tick 999 fails and one at tick 1000 passes. A -1 from a Dalek that never
        // fired fails too.
        assertTrue(firstShot >= 1000, "first shot at tick " + firstShot);
    }

    /** A Davros chair with no rider falls like any mob. */
    @Test
    void aDavrosChairWithoutARiderFalls() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 3);
        // The chair starts 6 blocks above the floor height. It gets 40 ticks to come down and must
        // end with m_20186_ at 64 within 1e-6.
        DavrosChairEntity chair = spawn(level, ModEntities.DAVROS_CHAIR.get(), 0.5, 70, 0.5);
        Boot.tick(40);
        assertEquals(64, chair.m_20186_(), 1e-6);
    }

    /** getDalek names every Dalek type (the mutant and the empty shell too) and nothing else. */
    @Test
    void getDalekAndTheIsNotDalekPredicates() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // Every registered entity type is created but not added to the level. Only the ones that
        // give a LivingEntity are checked.
        for (RegistryObject<EntityType<?>> type : ModEntities.ENTITY_TYPES.getEntries()) {
            if (type.get().m_20615_(level) instanceof LivingEntity living) {
                // getDalek must be true exactly when the id part from m_135815_ contains "dalek".
                // The full id is the failure message, so a mismatch names the type.
                assertEquals(type.getId().m_135815_().contains("dalek"), ModEntities.getDalek(living), type.getId().toString());
            }
        }
        DalekEntity mutant = spawn(level, ModEntities.DALEK.get(), 0, 64, 0);
        InvasionDalekEntity invasion = spawn(level, ModEntities.INVASION_DALEK.get(), 0, 64, 0);
        EmptyDalekShellEntity shell = spawn(level, ModEntities.EMPTY_DALEK_SHELL.get(), 0, 64, 0);
        Villager villager = spawn(level, EntityType.f_20492_, 0, 64, 0);
        ServerPlayer rider = Boot.player(level, 0, 64, 0);
        // The rider is checked before mounting: to the invasion Dalek, a plain player counts as
        // not a Dalek.
        assertTrue(invasion.isNotDalek(rider));
        assertTrue(mutant.isNotDalek(shell)); // the mutant goes for empty shells
        assertFalse(invasion.isNotDalek(shell));
        assertFalse(mutant.isNotDalek(invasion));
        assertTrue(invasion.isNotDalek(villager));
        // Once m_20329_ puts the rider in the shell, neither Dalek counts it as not a Dalek any
        // longer.
        rider.m_20329_(shell);
        assertFalse(invasion.isNotDalek(rider));
        assertFalse(mutant.isNotDalek(rider));
    }
}
