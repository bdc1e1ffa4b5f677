// Stand-in for Minecraft 1.20.1 (MinecraftServer): holds the levels by key and ticks them.
package net.minecraft.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    /** A server with the overworld and a level for each other key, in that order. */
    public MinecraftServer(Collection<ResourceKey<Level>> otherLevels) {
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        for (ResourceKey<Level> key : otherLevels) {
            levels.putIfAbsent(key, new ServerLevel(this, key));
        }
    }

    /** getLevel */
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        return levels.get(key);
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /** getAllLevels */
    public Iterable<ServerLevel> m_129785_() {
        return Collections.unmodifiableCollection(levels.values());
    }

    /** levelKeys */
    public java.util.Set<ResourceKey<Level>> m_129784_() {
        return Collections.unmodifiableSet(levels.keySet());
    }

    /** tickServer: one server tick, each level in turn */
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        for (ServerLevel level : levels.values()) {
            level.m_8793_(hasTimeLeft);
        }
    }
}
