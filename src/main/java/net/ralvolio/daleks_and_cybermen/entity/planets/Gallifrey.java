/*
 * Declares a mob whose TeleportEntitiesGoal finds living entities around it and sends each player
 * or PathfinderMob into the level keyed by ModDimensions.GALLIFREY_LEVEL_KEY, keeping its x, y and
 * z. The mob adds that goal after a FloatGoal, and the goal reads its owner's level and box each
 * time m_8037_ runs. On every call m_8119_ passes true to m_20242_ before the inherited logic
 * runs. The static server tick handler is subscribed through the class annotation but does
 * nothing.
 */
package net.ralvolio.daleks_and_cybermen.entity.planets;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

@Mod.EventBusSubscriber
public class Gallifrey extends Mob {
    public Gallifrey(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        f_19794_ = true;
    }

    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));
        f_21345_.m_25352_(1, new TeleportEntitiesGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 2e9)
                .m_22268_(Attributes.f_22279_, 0.0)
                .m_22268_(Attributes.f_22281_, 6.0);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
    }

    @Override
    public void m_8119_() {
        // Called before super on every call rather than once, so the flag is already true whenever
        // the inherited m_8119_ runs.
        this.m_20242_(true);
        super.m_8119_();
    }

    // Sends nearby living entities to Gallifrey at their current coordinates
    static class TeleportEntitiesGoal extends Goal {
        private final Gallifrey gallifrey;

        public TeleportEntitiesGoal(Gallifrey gallifrey) {
            this.gallifrey = gallifrey;
        }

        @Override
        public boolean m_8036_() {
            return true;
        }

        @Override
        public void m_8037_() {
            Level level = gallifrey.m_9236_();
            // Excludes the owner and every other Gallifrey, so Gallifrey mobs standing near one
            // another are never moved.
            List<Entity> nearbyEntities = level.m_6249_(gallifrey, gallifrey.m_20191_().m_82400_(5.0),
                    entity -> entity instanceof LivingEntity && !(entity instanceof Gallifrey));
            ResourceKey<Level> destinationType = ModDimensions.GALLIFREY_LEVEL_KEY;

            for (Entity entity : nearbyEntities) {
                if (entity instanceof ServerPlayer player) {
                    if (player.m_9236_().m_46472_() == destinationType) {
                        // Ends the whole method, so once a player already in the destination level
                        // is found, the entities after it in the list wait for a later call.
                        return;
                    }
                    ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
                    if (nextLevel != null) {
                        player.m_8999_(nextLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                player.m_146908_(), player.m_146909_());
                    }
                    continue;
                }
                if (entity instanceof PathfinderMob mob && mob.m_9236_().m_46472_() != destinationType) {
                    ServerLevel nextLevel = mob.m_20194_().m_129880_(destinationType);
                    if (nextLevel != null) {
                        // changeDimension may return null, and then nothing is placed; otherwise
                        // the new entity is set to the x, y and z read from the original mob.
                        Entity moved = mob.changeDimension(nextLevel, new ITeleporter() {});
                        if (moved != null) {
                            moved.m_6021_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_());
                        }
                    }
                }
            }

        }
    }
}
