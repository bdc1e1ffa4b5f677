// Stand-in for Forge 47 (SpawnPlacementRegisterEvent: mods set where their types spawn).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class SpawnPlacementRegisterEvent extends Event {
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // The operation is ignored and any earlier entry is replaced, whereas Forge combines
        // predicates for AND and OR.
        SpawnPlacements.put(entityType, new SpawnPlacements.Data(heightmap, placementType, predicate));
    }

    /** The host's step after the attributes: fire the event. */
    public static void fire(IEventBus modBus) {
        modBus.post(new SpawnPlacementRegisterEvent());
    }

    public enum Operation {
        AND,
        OR,
        REPLACE;
    }
}
