/*
 * Mirrors explosives from the pre-war Skaro dimension into the post-war one through two Forge
 * event handlers. When primed TNT or an exploding laser projectile joins the pre-war level outside
 * the client, a matching entity is spawned at the same block position in the post-war level. When
 * a creeper's explosion detonates in the pre-war level, primed TNT is spawned at that spot in the
 * post-war level. The post-war level is fetched from the server on every event.
 */
package net.ralvolio.daleks_and_cybermen.skaroUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.projectile.ExplodingLaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

@Mod.EventBusSubscriber(modid = "daleks_and_cybermen", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SkaroTnTSpanwer {

    @SubscribeEvent
    public static void onTNTSpawn(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        // Check if the entity is a TNT entity or an exploding laser projectile
        if (!world.f_46443_ && (entity.m_6095_() == EntityType.f_20515_ || entity.m_6095_() == ModEntities.EXPLODING_LASER_PROJECTILE.get()) && world.m_46472_().equals(ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY)) {
            ServerLevel serverWorld = (ServerLevel) world; // Cast to ServerLevel for performing dimension-related operations

            // The copy goes to this whole-block position rather than the original's exact
            // coordinates.
            BlockPos pos = entity.m_20183_();

            // Spawn a copy of the entity in the post-war dimension
            ServerLevel targetWorld = serverWorld.m_7654_().m_129880_(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY);

            // The lookup can yield null, in which case nothing is spawned.
            if (targetWorld != null) {
                if (entity.m_6095_() == EntityType.f_20515_) {
                    PrimedTnt tnt = EntityType.f_20515_.m_20615_(targetWorld);
                    if (tnt != null) {
                        tnt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                        targetWorld.m_7967_(tnt);
                        tnt.m_32085_(1);
                    }
                }

                else {
                    ExplodingLaserProjectileEntity newEntity = new ExplodingLaserProjectileEntity(ModEntities.EXPLODING_LASER_PROJECTILE.get(), targetWorld);
                    newEntity.m_7678_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity.m_146908_(), entity.m_146909_());
                    newEntity.m_20256_(entity.m_20184_());
                    targetWorld.m_7967_(newEntity);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onCreeperExplosion(ExplosionEvent.Detonate event) {
        Explosion explosion = event.getExplosion();
        Level world = event.getLevel();

        // Check if the explosion was caused by a creeper
        Entity entity = explosion.m_253049_();
        if (entity instanceof Creeper && world.m_46472_().equals(ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY)) {
            ServerLevel serverWorld = (ServerLevel) world; // Cast to ServerLevel for performing dimension-related operations

            // Casting to int truncates toward zero: an explosion at x = -3.7 gives block x = -3,
            // and 3.7 gives 3.
            BlockPos pos = new BlockPos((int) explosion.getPosition().f_82479_, (int) explosion.getPosition().f_82480_, (int) explosion.getPosition().f_82481_);

            // Spawn primed TNT at the same position in the post-war dimension
            ServerLevel targetWorld = serverWorld.m_7654_().m_129880_(ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY);

            if (targetWorld != null) {
                PrimedTnt tnt = EntityType.f_20515_.m_20615_(targetWorld);
                if (tnt != null) {
                    tnt.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
                    targetWorld.m_7967_(tnt);
                    tnt.m_32085_(1);
                }
            }
        }
    }
}
