// Stand-in for Minecraft 1.20.1 (SpawnPlacements: where each type may spawn naturally).
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    public record Data(Heightmap.Types heightMap, Type placement, SpawnPredicate<?> predicate) {
    }

    /** Forge: the placements given by SpawnPlacementRegisterEvent. */
    public static void put(EntityType<?> type, Data data) {
        // Data is stored but never read: no spawn-rule check or placement lookup as in Minecraft.
        DATA.put(type, data);
    }

    public enum Type {
        ON_GROUND,
        IN_WATER,
        NO_RESTRICTIONS,
        IN_LAVA;
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        /** test */
        boolean m_217080_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
