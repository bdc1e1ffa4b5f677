/*
 * Spawns explosive things in the pre-war Skaro level and reads what appears in the after-war Skaro
 * level. TNT and exploding lasers echo as soon as they are added, with positions floored to whole
 * blocks. Creepers echo only when they explode, which needs server ticks. The overworld gets the
 * same setup each time, as a control that must not echo.
 */
package net.ralvolio.daleks_and_cybermen.skaroUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.projectile.ExplodingLaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;
import org.junit.jupiter.api.Test;

/** J28: TNT, exploding lasers and creeper explosions in Skaro before the war echo in Skaro after it. */
class SkaroEchoTest {
    /**
     * ALL spans x and z from -1000 to 1000 and y from -100 to 400, which catches any echo near the
     * origin.
     */
    private static final AABB ALL = new AABB(-1000, -100, -1000, 1000, 400, 1000);

    private static ServerLevel pre() {
        return Boot.level(ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY);
    }

    private static List<PrimedTnt> tntAfterTheWar() {
        return Boot.level(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY).m_45976_(PrimedTnt.class, ALL);
    }

    @Test
    void tntInSkaroBeforeTheWarAppearsPrimedAfterIt() {
        Boot.server();
        pre().m_7967_(new PrimedTnt(pre(), 5.5, 70.2, 7.5, null));
        // The same TNT added to the overworld must produce nothing after the war.
        Boot.overworld().m_7967_(new PrimedTnt(Boot.overworld(), 5.5, 70.2, 7.5, null));

        List<PrimedTnt> echoes = tntAfterTheWar();
        assertEquals(1, echoes.size(), "only the Skaro TNT echoes");
        PrimedTnt echo = echoes.get(0);
        // The source TNT stood at (5.5, 70.2, 7.5) and the echo stands at (5, 70, 7), so each
        // coordinate is floored to its block.
        assertEquals(new Vec3(5, 70, 7), echo.m_20182_());
        assertEquals(1, echo.m_32100_());
        // Reading the list a second time must still find one, so adding the echo to the after-war
        // level did not add a second echo.
        assertEquals(1, tntAfterTheWar().size(), "the echo itself does not echo");
    }

    @Test
    void anExplodingLaserEchoesWithItsFlight() {
        Boot.server();
        ExplodingLaserProjectileEntity laser = ModEntities.EXPLODING_LASER_PROJECTILE.get().m_20615_(pre());
        laser.m_7678_(3.7, 66.4, -2.2, 45.0F, 10.0F);
        laser.m_20256_(new Vec3(0.3, 0.1, -0.2));
        pre().m_7967_(laser);

        List<ExplodingLaserProjectileEntity> echoes = Boot.level(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY)
                .m_45976_(ExplodingLaserProjectileEntity.class, ALL);
        assertEquals(1, echoes.size());
        ExplodingLaserProjectileEntity echo = echoes.get(0);
        // (3.7, 66.4, -2.2) becomes (3, 66, -3): floor takes -2.2 down to -3, not toward zero.
        assertEquals(new Vec3(3, 66, -3), echo.m_20182_());
        assertEquals(45.0F, echo.m_146908_());
        assertEquals(10.0F, echo.m_146909_());
        // Motion is carried over unchanged, as are the yaw and pitch checked above, so the echo
        // continues the same flight.
        assertEquals(laser.m_20184_(), echo.m_20184_());
    }

    @Test
    void onlyACreeperExplosionInSkaroBeforeTheWarPrimesTntAfterIt() {
        Boot.server();
        Boot.floor(pre(), new BlockPos(0, 64, 0), 2);
        Boot.floor(Boot.overworld(), new BlockPos(0, 64, 0), 2);
        for (Level level : new Level[] {pre(), Boot.overworld()}) {
            Creeper creeper = EntityType.f_20558_.m_20615_(level);
            creeper.m_6034_(0.5, 64, 0.5);
            creeper.m_32312_();
            level.m_7967_(creeper);
        }
        pre().m_254849_(null, 20.5, 64, 20.5, 2.0F, Level.ExplosionInteraction.BLOCK); // no creeper behind it
        // No tick has run yet, so the creepers have not exploded, and the sourceless explosion
        // must not have echoed.
        assertTrue(tntAfterTheWar().isEmpty());

        Boot.tick(30); // the creepers swell 30 ticks; Skaro after the war ticks before Skaro before it
        List<PrimedTnt> echoes = tntAfterTheWar();
        // The overworld creeper also explodes, but only the after-war Skaro level is searched, so
        // the one TNT comes from the pre-war creeper.
        assertEquals(1, echoes.size(), "one TNT for the creeper's explosion, when it detonates");
        for (PrimedTnt tnt : echoes) {
            // The creeper stood at (0.5, 64, 0.5), so the floored echo position is (0, 64, 0).
            assertEquals(new Vec3(0, 64, 0), tnt.m_20182_());
            assertEquals(1, tnt.m_32100_());
        }
    }
}
