// Stand-in for Minecraft 1.20.1 (ServerLevel): a level of the server; its tick runs due block ticks, then its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public ServerLevel m_6018_() {
        return this;
    }

    /** getDataStorage */
    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** players */
    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Player player : super.m_6907_()) {
            if (player instanceof ServerPlayer serverPlayer) {
                players.add(serverPlayer);
            }
        }
        return players;
    }

    /** setDayTime */
    public void m_8615_(long time) {
        this.dayTime = time;
    }

    /** getCurrentDifficultyAt: the level's difficulty at its day time (no chunk inhabited time, full moon factor) */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(m_46791_(), dayTime, 0L, 1.0F);
    }

    /** tick: time moves on, the due scheduled block ticks run, then every entity still in the level ticks */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        dayTime++;
        runBlockTicks();
        tickEntities();
    }

    @Override
    public String toString() {
        return "ServerLevel[" + m_46472_().m_135782_() + "]";
    }
}
