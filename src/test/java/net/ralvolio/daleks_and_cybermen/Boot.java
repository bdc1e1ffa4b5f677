package net.ralvolio.daleks_and_cybermen;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.Launcher;

/** Test helper: boots the mod once the way the host does, and gives each test a new server. */
public final class Boot {
    private Boot() {
    }

    /** Loads the mod (once), then starts a new server with its levels. */
    public static MinecraftServer server() {
        Launcher.load();
        Launcher.startServer();
        return Launcher.server;
    }

    /**
     * Call server() first, because this reads Launcher.server directly.
     */
    public static ServerLevel level(ResourceKey<Level> key) {
        return Launcher.server.m_129880_(key);
    }

    /**
     * Call server() first, for the same reason as level().
     */
    public static ServerLevel overworld() {
        return Launcher.server.m_129783_();
    }

    public static void tick(int ticks) {
        Launcher.tickServer(ticks);
    }

    /** A stone floor of the given radius under y = pos.y, so mobs can stand and walk. */
    public static void floor(ServerLevel level, BlockPos pos, int radius) {
        // Covers a square of (2 × radius + 1)² blocks, one block below pos. For example, radius 2
        // covers 25 blocks and radius 20 covers 1681.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                level.m_7731_(pos.m_7918_(x, -1, z), Blocks.f_50069_.m_49966_(), 3);
            }
        }
    }

    /** A player standing at the position, added to the level. */
    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(Launcher.server, level);
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    /** An entity of the type at the position, added to the level. */
    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** The entity in the level with the given one's UUID (the copy that arrived from another level), or null. */
    public static Entity arrived(ServerLevel level, Entity entity) {
        // Entities are matched by UUID only, and every entity in the level is scanned. The first
        // match is returned, or null if there is none.
        return level.getAllEntities().stream().filter(e -> e.m_20148_().equals(entity.m_20148_())).findFirst().orElse(null);
    }
}
