/*
 * Fires laser projectiles at targets on a booted server and checks hits, damage, removal and
 * explosions. The add helper places entities with m_20242_(true) and no floor, so they stay where
 * they are put. Every shot starts at x 0 and moves east by EAST, so the ticks needed for a shot to
 * reach a target follow from its x. The second test counts Forge explosion start events to check
 * how many blasts each exploding laser sets off.
 */
package net.ralvolio.daleks_and_cybermen.entity.projectile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.ThalEntity;
import org.junit.jupiter.api.Test;

/** J40: lasers, homing lasers and exploding lasers fly, hit the first thing on their path, and vanish. */
class LaserProjectilesTest {
    /**
     * Creates an entity of the given type, sets its position, sets m_20242_(true) and adds it to
     * the level, in that order. It returns the added entity.
     */
    private static <T extends Entity> T add(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        entity.m_20242_(true);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * At 1.5 blocks a tick along x, a shot from x 0 reaches a target at x 8 in about 6 ticks.
     */
    private static final Vec3 EAST = new Vec3(1.5, 0, 0);

    @Test
    void lasersHurtIgniteCreepersKillVillagersAndVanish() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        // The creeper, villager and Thal stand at x 8, on lanes z 0, 20 and 40. The fourth shot,
        // on lane z 60, has nothing to hit.
        Creeper creeper = add(level, EntityType.f_20558_, 8, 64, 0);
        Villager villager = add(level, EntityType.f_20492_, 8, 64, 20);
        ThalEntity thal = add(level, ModEntities.THAL.get(), 8, 64, 40);
        LaserProjectileEntity laser = new LaserProjectileEntity(level, 0, 64.5, 0, EAST);
        LaserProjectileEntity killer = new LaserProjectileEntity(level, 0, 64.5, 20, EAST);
        HomingLaserProjectileEntity homing = new HomingLaserProjectileEntity(level, 0, 64.5, 40, EAST);
        LaserProjectileEntity stray = new LaserProjectileEntity(level, 0, 64.5, 60, EAST);
        for (Entity shot : new Entity[] {laser, killer, homing, stray}) {
            level.m_7967_(shot);
        }
        // 12 ticks move each shot 18 blocks, well past x 8.
        Boot.tick(12);
        // Plain lasers take 2 health from the creeper and set m_32311_. The killer laser's
        // villager must fail m_6084_. The homing laser takes 2 from the Thal.
        assertEquals(creeper.m_21233_() - 2, creeper.m_21223_());
        assertTrue(creeper.m_32311_());
        assertFalse(villager.m_6084_());
        assertEquals(thal.m_21233_() - 2, thal.m_21223_());
        assertTrue(laser.m_213877_() && killer.m_213877_() && homing.m_213877_());
        assertFalse(stray.m_213877_());
        // The stray shot has now lived 12 + 287 = 299 ticks and must still be there. Two more
        // ticks bring it to 301, and it must be gone.
        Boot.tick(287);
        assertFalse(stray.m_213877_());
        Boot.tick(2);
        assertTrue(stray.m_213877_(), "gone after 300 ticks");
    }

    @Test
    void explodingLaserExplodesOnTheBlockOrEntityItHits() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        BlockPos wall = new BlockPos(6, 64, 0);
        // A single block is placed at x 6 on the first shot's lane. Flag 3 is the usual value for
        // setting a block in a level.
        level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
        ThalEntity thal = add(level, ModEntities.THAL.get(), 6, 64, 100);
        ExplodingLaserProjectileEntity atWall = new ExplodingLaserProjectileEntity(level, 0, 64.5, 0.5, EAST);
        ExplodingLaserProjectileEntity atThal = new ExplodingLaserProjectileEntity(level, 0, 64.5, 100, EAST);
        level.m_7967_(atWall);
        level.m_7967_(atThal);
        int[] blasts = {0};
        // The listener counts every ExplosionEvent.Start that fires during these ticks.
        MinecraftForge.EVENT_BUS.addListener((ExplosionEvent.Start event) -> blasts[0]++);
        // 6 ticks move a shot 9 blocks, enough for both shots to reach x 6.
        Boot.tick(6);
        assertEquals(6, blasts[0], "three blasts for each laser");
        // The wall's position must test true for m_60795_ after the blasts.
        assertTrue(level.m_8055_(wall).m_60795_());
        assertTrue(atWall.m_213877_() && atThal.m_213877_());
        assertTrue(thal.m_21223_() < thal.m_21233_() - 2, "the laser's 2 and the blast");
    }
}
