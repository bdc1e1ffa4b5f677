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
        DATA.put(type, data);
    }

    /** getPlacementType */
    public static Type m_21752_(EntityType<?> type) {
        Data data = DATA.get(type);
        return data == null ? Type.NO_RESTRICTIONS : data.placement();
    }

    /** getHeightmapType */
    public static Heightmap.Types m_21765_(EntityType<?> type) {
        Data data = DATA.get(type);
        return data == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : data.heightMap();
    }

    /** checkSpawnRules */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        Data data = DATA.get(type);
        return data == null || ((SpawnPredicate) data.predicate()).m_217080_(type, level, reason, pos, random);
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
