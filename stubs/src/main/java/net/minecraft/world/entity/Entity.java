// Stand-in for Minecraft 1.20.1 (Entity: position, rotation, motion, box, riding, NBT, removal).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;
    /** level */
    public Level f_19853_;
    /** entityData */
    protected final SynchedEntityData f_19804_;
    /** random */
    protected final RandomSource f_19796_;
    /** tickCount */
    public int f_19797_;
    /** yRotO */
    public float f_19859_;
    /** xRotO */
    public float f_19860_;
    /** noPhysics */
    public boolean f_19794_;
    /** xo, yo, zo */
    public double f_19854_, f_19855_, f_19856_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private AABB bb;
    private boolean onGround;
    /** horizontalCollision */
    public boolean f_19862_;
    private boolean noGravity;
    private boolean invisible;
    private boolean shiftKeyDown;
    private boolean invulnerable;
    private float maxUpStep;
    private Pose pose = Pose.STANDING;
    private RemovalReason removalReason;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private CompoundTag persistentData;
    private final Set<ServerPlayer> seenBy = new LinkedHashSet<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19796_ = RandomSource.m_216327_();
        this.uuid = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
    }

    /** defineSynchedData */
    protected abstract void m_8097_();

    /** readAdditionalSaveData */
    protected abstract void m_7378_(CompoundTag tag);

    /** addAdditionalSaveData */
    protected abstract void m_7380_(CompoundTag tag);

    // ---- identity ----

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getId */
    public int m_19879_() {
        return id;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** level */
    public Level m_9236_() {
        return f_19853_;
    }

    /** getServer */
    public MinecraftServer m_20194_() {
        return f_19853_ == null ? null : f_19853_.m_7654_();
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    /** damageSources */
    public DamageSources m_269291_() {
        return f_19853_.m_269111_();
    }

    /** Forge: data kept across saves for mods. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    // ---- position and rotation ----

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** getY(scale): the height at that fraction of the box */
    public double m_20227_(double scale) {
        return y + m_20206_() * scale;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + m_20192_();
    }

    /** getEyeHeight */
    public float m_20192_() {
        return m_20206_() * 0.85F;
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getBlockX */
    public int m_146903_() {
        return (int) Math.floor(x);
    }

    /** getBlockY */
    public int m_146904_() {
        return (int) Math.floor(y);
    }

    /** getBlockZ */
    public int m_146907_() {
        return (int) Math.floor(z);
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        float w = m_20205_() / 2.0F;
        this.bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    /** setPos(Vec3) */
    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /** moveTo(x, y, z, yRot, xRot) */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
        f_19859_ = yRot;
        f_19860_ = xRot;
    }

    /** moveTo(BlockPos, yRot, xRot) */
    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, xRot);
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        m_7678_(x, y, z, yRot, xRot);
        for (Entity passenger : passengers) {
            positionRider(passenger);
        }
    }

    /** dismountTo */
    public void m_6027_(double x, double y, double z) {
        m_6021_(x, y, z);
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** setRot */
    protected void m_19915_(float yRot, float xRot) {
        this.yRot = yRot % 360.0F;
        this.xRot = xRot % 360.0F;
    }

    /** getDirection: the horizontal direction it faces */
    public Direction m_6350_() {
        return Direction.m_122364_(yRot);
    }

    /** getMotionDirection: the horizontal direction it faces */
    public Direction m_6374_() {
        return Direction.m_122364_(yRot);
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** distanceToSqr(Entity) */
    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    /** distanceToSqr(x, y, z) */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr(Vec3) */
    public double m_20238_(Vec3 pos) {
        return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    // ---- size and box ----

    /** getBoundingBox */
    public AABB m_20191_() {
        return bb;
    }

    /** getBbWidth */
    public float m_20205_() {
        // Width and height come straight from the type, so a change of pose never resizes the box,
        // unlike Minecraft, where an entity's dimensions depend on its pose.
        return type.m_20678_();
    }

    /** getBbHeight */
    public float m_20206_() {
        return type.m_20679_();
    }

    /** getPose */
    public Pose m_20089_() {
        return pose;
    }

    /** setPose */
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    /** setMaxUpStep */
    public void m_274367_(float step) {
        this.maxUpStep = step;
    }

    // ---- motion ----

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement(x, y, z) */
    public void m_20334_(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    /** onGround */
    public boolean m_20096_() {
        return onGround;
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return noGravity;
    }

    /** setNoGravity */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** isInWater */
    public boolean m_20069_() {
        // This stub looks at the fluid in the one block at the entity's position on each call,
        // while Minecraft reads a flag that each tick refreshes from the whole box touching water.
        return f_19853_ != null && isWater(f_19853_, m_20183_());
    }

    /** isInWaterRainOrBubble */
    public boolean m_20072_() {
        // Only water counts in this stub; Minecraft also counts rain falling on the entity and
        // bubble columns.
        return m_20069_();
    }

    /** Moves by the given motion; blocks stop it unless noPhysics. */
    public void move(Vec3 motion) {
        if (f_19794_ || f_19853_ == null) {
            m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_);
            return;
        }
        // Collision here tests single blocks at the entity's x and z and at its feet or head
        // height, not its whole box against block shapes as in Minecraft; a step up happens only
        // when maxUpStep is 1 or more, and it climbs exactly one block.
        double nx = x;
        double ny = y + motion.f_82480_;
        double nz = z;
        Double landing = motion.f_82480_ < 0 ? landing(f_19853_, x, y, ny, z) : null;
        boolean landed = landing != null;
        if (landed) {
            ny = landing + 1.0; // the first solid block on the way down, however fast the fall
        } else if (motion.f_82480_ > 0 && solid(f_19853_, x, ny + m_20206_(), z)) {
            ny = y;
        }
        f_19862_ = false;
        if (!solid(f_19853_, x + motion.f_82479_, ny, z)) {
            nx = x + motion.f_82479_;
        } else if (maxUpStep >= 1.0F && !solid(f_19853_, x + motion.f_82479_, ny + 1, z)) {
            nx = x + motion.f_82479_;
            ny = Math.floor(ny) + 1.0;
        } else {
            f_19862_ = true;
        }
        if (!solid(f_19853_, nx, ny, z + motion.f_82481_)) {
            nz = z + motion.f_82481_;
        } else {
            f_19862_ = true;
        }
        m_6034_(nx, ny, nz);
        onGround = landed || (motion.f_82480_ == 0 && solid(f_19853_, x, y - 0.01, z));
        if (landed) {
            deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        }
        if (onGround) {
            BlockPos on = new BlockPos((int) Math.floor(x), (int) Math.floor(y - 0.2), (int) Math.floor(z));
            f_19853_.m_8055_(on).m_60734_().m_141947_(f_19853_, on, f_19853_.m_8055_(on), this);
        }
    }

    // ---- tick ----

    /** tick */
    public void m_8119_() {
        m_6075_();
    }

    /** baseTick */
    public void m_6075_() {
        // Only the old position and rotation, the tick count, riding and viewers are updated here;
        // Minecraft's base tick also handles fire, lava and portals.
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
        if (vehicle != null) {
            if (vehicle.m_213877_()) {
                m_8127_();
            } else {
                vehicle.positionRider(this);
            }
        }
        updateSeenBy();
    }

    /** Players within the type's tracking range see this entity: startSeenByPlayer / stopSeenByPlayer. */
    private void updateSeenBy() {
        // In this stub the entity finds its own viewers each tick within a square of this range,
        // while in Minecraft the server's chunk map tracks entities and calls startSeenByPlayer
        // and stopSeenByPlayer.
        if (!(f_19853_ instanceof ServerLevel)) {
            return;
        }
        double range = type.m_20681_() * 16.0;
        for (Player player : f_19853_.m_6907_()) {
            if (player instanceof ServerPlayer sp && player != this && sees(sp, range) && seenBy.add(sp)) {
                m_6457_(sp);
            }
        }
        for (ServerPlayer sp : new ArrayList<>(seenBy)) {
            if (!sees(sp, range)) {
                seenBy.remove(sp);
                m_6452_(sp);
            }
        }
    }

    private boolean sees(ServerPlayer sp, double range) {
        return Math.abs(sp.m_20185_() - x) <= range && Math.abs(sp.m_20189_() - z) <= range
                && sp.m_9236_() == f_19853_ && !sp.m_213877_();
    }

    /** startSeenByPlayer */
    public void m_6457_(ServerPlayer player) {
    }

    /** stopSeenByPlayer */
    public void m_6452_(ServerPlayer player) {
    }

    // ---- damage ----

    /** hurt: a plain entity takes no damage */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** isInvulnerableTo */
    public boolean m_6673_(DamageSource source) {
        return m_213877_() || invulnerable && !source.m_269533_(net.minecraft.tags.DamageTypeTags.f_268738_);
    }

    /** kill */
    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    // ---- removal ----

    /** isAlive */
    public boolean m_6084_() {
        return !m_213877_();
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removalReason != null;
    }

    /** discard */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** remove: leaves its level (the level is told), its riders and its vehicle */
    public void m_142687_(RemovalReason reason) {
        if (removalReason != null) {
            return;
        }
        removalReason = reason;
        if (reason.m_146965_()) {
            m_20153_();
        }
        m_8127_();
        for (ServerPlayer sp : new ArrayList<>(seenBy)) {
            m_6452_(sp);
        }
        seenBy.clear();
        if (f_19853_ != null) {
            f_19853_.entityRemoved(this);
        }
    }

    /** Clears the removal mark (used when an entity moves to another level). */
    protected void unsetRemoved() {
        removalReason = null;
    }

    // ---- riding ----

    /** getVehicle */
    public Entity m_20202_() {
        return vehicle;
    }

    /** isPassenger */
    public boolean m_20159_() {
        return vehicle != null;
    }

    /** isVehicle */
    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    /** getFirstPassenger */
    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    /** getControllingPassenger */
    public LivingEntity m_6688_() {
        return null;
    }

    /** startRiding */
    public boolean m_20329_(Entity vehicle) {
        return m_7998_(vehicle, false);
    }

    /** startRiding(vehicle, force) */
    public boolean m_7998_(Entity vehicle, boolean force) {
        // The force argument is ignored here, and there are no canRide or canAddPassenger checks
        // as in Minecraft (checks that force skips there), so any other entity is accepted as a
        // vehicle.
        if (vehicle == this.vehicle || vehicle == this) {
            return false;
        }
        if (m_20159_()) {
            m_8127_();
        }
        m_20124_(Pose.STANDING);
        this.vehicle = vehicle;
        vehicle.m_20348_(this);
        vehicle.positionRider(this);
        return true;
    }

    /** addPassenger */
    protected void m_20348_(Entity passenger) {
        passengers.add(passenger);
    }

    /** removePassenger */
    protected void m_20351_(Entity passenger) {
        passengers.remove(passenger);
    }

    /** ejectPassengers */
    public void m_20153_() {
        for (Entity passenger : new ArrayList<>(passengers)) {
            passenger.m_8127_();
        }
    }

    /** stopRiding */
    public void m_8127_() {
        m_6038_();
    }

    /** removeVehicle */
    public void m_6038_() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.m_20351_(this);
        }
    }

    /** Puts a rider on top of this entity. */
    protected void positionRider(Entity passenger) {
        passenger.m_6034_(x, y + m_6048_() + passenger.m_6049_(), z);
    }

    /** getPassengersRidingOffset */
    public double m_6048_() {
        return m_20206_() * 0.75;
    }

    /** getMyRidingOffset */
    public double m_6049_() {
        return 0.0;
    }

    /** getDismountLocationForPassenger */
    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(x, bb.f_82292_, z);
    }

    /** isControlledByLocalInstance: a rider steers only on its own (local) client */
    public boolean m_6109_() {
        LivingEntity controller = m_6688_();
        if (controller instanceof Player player) {
            return player.m_7578_();
        }
        return !f_19853_.m_5776_();
    }

    // ---- flags ----

    /** isInvisible */
    public boolean m_20145_() {
        return invisible;
    }

    /** setInvisible */
    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    /** isShiftKeyDown */
    public boolean m_6047_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) {
        this.shiftKeyDown = down;
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** isPushable */
    public boolean m_6094_() {
        return false;
    }

    /** canBeCollidedWith */
    public boolean m_5829_() {
        return false;
    }

    /** isPickable */
    public boolean m_6087_() {
        return false;
    }

    /** interactAt */
    public InteractionResult m_7111_(Player player, Vec3 vec, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** interact */
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // ---- saving ----

    /** saveWithoutId */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Position, motion and rotation are written as separate PosX, MotionX, YRot and similar
        // keys; Minecraft stores them as the lists Pos, Motion and Rotation, so tags from this
        // stub and from the game don't carry position over to each other.
        tag.m_128347_("PosX", x);
        tag.m_128347_("PosY", y);
        tag.m_128347_("PosZ", z);
        tag.m_128347_("MotionX", deltaMovement.f_82479_);
        tag.m_128347_("MotionY", deltaMovement.f_82480_);
        tag.m_128347_("MotionZ", deltaMovement.f_82481_);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128379_("NoGravity", noGravity);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) {
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        }
        m_7380_(tag);
        return tag;
    }

    /** saveWithoutId (the name the mod calls) */
    public CompoundTag m_20223_(CompoundTag tag) {
        return m_20240_(tag);
    }

    /** load */
    public void m_20258_(CompoundTag tag) {
        m_20256_(new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ")));
        m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        onGround = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128403_("UUID")) {
            uuid = tag.m_128342_("UUID");
        }
        if (tag.m_128441_("ForgeData")) {
            persistentData = tag.m_128469_("ForgeData");
        }
        m_7378_(tag);
    }

    // ---- dimensions ----

    /**
     * changeDimension: the teleporter places the entity; only its repositionEntity makes the copy that arrives (of the
     * same type, restored from this one, at its coordinates) and adds it to the destination. This entity is removed,
     * and what the teleporter returns is returned.
     */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        if (!(f_19853_ instanceof ServerLevel current) || m_213877_()) {
            return null;
        }
        m_20153_();
        m_8127_();
        Entity moved = teleporter.placeEntity(this, current, destination, yRot, spawnPortal -> {
            Entity copy = type.m_20615_(destination);
            if (copy != null) {
                copy.m_20258_(m_20240_(new CompoundTag()));
                destination.m_7967_(copy);
            }
            return copy;
        });
        m_142687_(RemovalReason.CHANGED_DIMENSION);
        return moved;
    }

    /** Leaves the current level and joins the destination at the same coordinates. */
    protected void moveToLevel(ServerLevel destination) {
        m_142687_(RemovalReason.CHANGED_DIMENSION);
        unsetRemoved();
        f_19853_ = destination;
        destination.m_7967_(this);
    }

    /** The block a fall from y to ny lands on: the one at ny, else the first solid one passed through on the way, or null. */
    private static Double landing(Level level, double x, double y, double ny, double z) {
        if (solid(level, x, ny, z)) {
            return Math.floor(ny);
        }
        for (double by = Math.floor(y - 1.0); by > Math.floor(ny); by--) {
            if (solid(level, x, by, z)) {
                return by;
            }
        }
        return null;
    }

    /** A block that stops movement: anything but air and fluids. */
    private static boolean solid(Level level, double x, double y, double z) {
        BlockPos pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        return !level.m_8055_(pos).m_60795_() && level.m_6425_(pos).m_76178_();
    }

    private static boolean isWater(Level level, BlockPos pos) {
        return level.m_6425_(pos).m_205070_(net.minecraft.tags.FluidTags.f_13131_);
    }

    public enum RemovalReason {
        KILLED(true, false),
        DISCARDED(true, false),
        UNLOADED_TO_CHUNK(false, true),
        UNLOADED_WITH_PLAYER(false, false),
        CHANGED_DIMENSION(false, false);

        private final boolean destroy;

        /**
         * The save argument is dropped and there is no shouldSave, unlike Minecraft's
         * RemovalReason, which keeps and exposes it.
         */
        RemovalReason(boolean destroy, boolean save) {
            this.destroy = destroy;
        }

        /** shouldDestroy */
        public boolean m_146965_() {
            return destroy;
        }
    }
}
