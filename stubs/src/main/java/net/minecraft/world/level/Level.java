// Stand-in for Minecraft 1.20.1 (Level): a block state per position (air elsewhere), scheduled block ticks, entities, time.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ExplosionEvent;

public abstract class Level implements LevelAccessor {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));

    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final PriorityQueue<ScheduledTick> ticks = new PriorityQueue<>();
    private final Set<ScheduledTick> ticksPending = new HashSet<>();
    private final Deque<NeighborUpdate> neighborUpdates = new ArrayDeque<>();
    private DamageSources damageSources;
    /**
     * Nothing here changes it, so every level reports NORMAL.
     */
    private Difficulty difficulty = Difficulty.NORMAL;
    private long tickOrder;
    protected long gameTime;
    protected long dayTime;

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** isDay: the sun is up (time of day before 13000 or from 23000) */
    public boolean m_46461_() {
        // The game judges by how dark the sky is, so weather and fixed-time dimensions change it,
        // while here only the clock counts.
        long time = dayTime % 24000L;
        return time < 13000L || time >= 23000L;
    }

    /** getDifficulty */
    public Difficulty m_46791_() {
        return difficulty;
    }

    /** damageSources */
    public DamageSources m_269111_() {
        if (damageSources == null) {
            damageSources = new DamageSources();
        }
        return damageSources;
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Air is given everywhere, with no build height, while the game gives void air outside its
        // height limits.
        return state == null ? Blocks.f_50016_.m_49966_() : state;
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
            if (!m_8055_(pos).m_60713_(state.m_60734_())) {
                return false;
            }
            state.m_60734_().m_6807_(state, this, pos, old, (flags & 64) != 0);
        }
        // Neighbour shapes are never updated here, while the game calls updateShape around the
        // block unless flag 16 is set.
        if ((flags & 1) != 0) {
            m_46672_(pos, old.m_60734_());
        }
        return true;
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean movedByPiston) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (movedByPiston ? 64 : 0));
    }

    /** updateNeighborsAt: neighborChanged on the six neighbours. Updates made during updates wait their turn, newest first. */
    public void m_46672_(BlockPos pos, Block changed) {
        boolean running = !neighborUpdates.isEmpty();
        // Each update goes straight on top, so of several queued in one neighborChanged call the
        // last runs first, while the game runs those in queued order and stops chaining past a
        // limit.
        neighborUpdates.push(new NeighborUpdate(pos.m_7949_(), changed));
        if (running) {
            return;
        }
        try {
            while (!neighborUpdates.isEmpty()) {
                NeighborUpdate update = neighborUpdates.peek();
                if (update.next >= NEIGHBOR_ORDER.length) {
                    neighborUpdates.pop();
                    continue;
                }
                BlockPos neighbor = update.from.m_121945_(NEIGHBOR_ORDER[update.next++]);
                BlockState state = m_8055_(neighbor);
                state.m_60734_().m_6861_(state, this, neighbor, update.changed, update.from, false);
            }
        } finally {
            neighborUpdates.clear();
        }
    }

    private static final Direction[] NEIGHBOR_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};

    private static final class NeighborUpdate {
        final BlockPos from;
        final Block changed;
        int next;

        NeighborUpdate(BlockPos from, Block changed) {
            this.from = from;
            this.changed = changed;
        }
    }

    /** hasNeighborSignal: a neighbour gives power towards this position */
    public boolean m_276867_(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbor = pos.m_121945_(direction);
            // Only the neighbour's own signal counts, while the game's getSignal also counts a
            // solid block strongly powered from beyond it.
            if (m_8055_(neighbor).m_60746_(this, neighbor, direction) > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        ScheduledTick tick = new ScheduledTick(pos.m_7949_(), block, gameTime + delay, tickOrder++);
        if (ticksPending.add(tick)) {
            ticks.add(tick);
        }
    }

    /** Runs every scheduled block tick that is due, in order; a tick whose block has gone is dropped. */
    protected void runBlockTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        while (!ticks.isEmpty() && ticks.peek().time <= gameTime) {
            ScheduledTick tick = ticks.poll();
            ticksPending.remove(tick);
            due.add(tick);
        }
        for (ScheduledTick tick : due) {
            BlockState state = m_8055_(tick.pos);
            if (state.m_60713_(tick.block) && this instanceof net.minecraft.server.level.ServerLevel server) {
                tick.block.m_213897_(state, server, tick.pos, f_46441_);
            }
        }
    }

    /** whether a tick is waiting for this block at this position (for the host to inspect) */
    public boolean hasScheduledTick(BlockPos pos, Block block) {
        return ticksPending.contains(new ScheduledTick(pos, block, 0, 0));
    }

    private static final class ScheduledTick implements Comparable<ScheduledTick> {
        final BlockPos pos;
        final Block block;
        final long time;
        final long order;

        ScheduledTick(BlockPos pos, Block block, long time, long order) {
            this.pos = pos;
            this.block = block;
            this.time = time;
            this.order = order;
        }

        @Override
        public int compareTo(ScheduledTick other) {
            return time != other.time ? Long.compare(time, other.time) : Long.compare(order, other.order);
        }

        /** one pending tick per block and position, as the game keeps them */
        @Override
        public boolean equals(Object o) {
            return o instanceof ScheduledTick t && t.pos.equals(pos) && t.block == block;
        }

        @Override
        public int hashCode() {
            return pos.hashCode() * 31 + System.identityHashCode(block);
        }
    }

    // ---- entities ----

    /** addFreshEntity: posts EntityJoinLevelEvent; a cancelled event keeps the entity out */
    public boolean m_7967_(Entity entity) {
        // Duplicates are found by id here, while the game refuses a second entity with the same
        // UUID.
        if (entity.m_213877_() || entities.containsKey(entity.m_19879_())) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    /** Called by an entity's remove: it leaves this level. */
    public void entityRemoved(Entity entity) {
        entities.remove(entity.m_19879_(), entity);
    }

    /** getEntity */
    public Entity m_6815_(int id) {
        return entities.get(id);
    }

    /** every entity in the level, in the order they joined (for the host) */
    public List<Entity> getAllEntities() {
        return new ArrayList<>(entities.values());
    }

    /** getEntities(except, box, predicate) */
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return m_6443_(Entity.class, box, entity -> entity != except && predicate.test(entity));
    }

    /** getEntities(except, box): every entity but spectators */
    public List<Entity> m_45933_(Entity except, AABB box) {
        return m_6249_(except, box, entity -> !entity.m_5833_());
    }

    /** getEntitiesOfClass(class, box, predicate) */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box)) {
                T typed = type.cast(entity);
                if (predicate.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    /** getEntitiesOfClass(class, box): every one but spectators */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> !entity.m_5833_());
    }

    /** players */
    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities.values()) {
            if (entity instanceof Player player) {
                players.add(player);
            }
        }
        return players;
    }

    /** Ticks every entity still in the level. */
    protected void tickEntities() {
        for (Iterator<Entity> it = new ArrayList<>(entities.values()).iterator(); it.hasNext(); ) {
            Entity entity = it.next();
            // Riders are ticked here like any entity, while the game skips them and ticks them
            // through their vehicle.
            if (!entity.m_213877_() && entities.get(entity.m_19879_()) == entity) {
                entity.m_8119_();
            }
        }
    }

    // ---- explosions, sounds, events ----

    /** explode */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    /** explode(fire): posts ExplosionEvent.Start (cancelable), then the explosion goes off */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        // Any interaction but NONE breaks blocks and fire is ignored, while in the game MOB breaks
        // blocks only when the mobGriefing rule allows, and fire places fire.
        Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction != ExplosionInteraction.NONE);
        if (MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion))) {
            return explosion;
        }
        explosion.m_46061_();
        explosion.m_46075_(true);
        return explosion;
    }

    /** playSound: nothing here */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** broadcastEntityEvent: nothing here */
    public void m_7605_(Entity entity, byte event) {
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
