/*
 * A pathfinding mob with a randomly chosen variant, a client-side idle animation and simple
 * wandering. The variant is an integer in synced entity data under DATA_ID_TYPE_VARIANT: m_8097_
 * registers it with default 0, m_6518_ picks a random KaledVariant at spawn setup, m_7380_ saves
 * it under "Variant" and m_7378_ reads it back. getVariant turns the stored integer into a
 * KaledVariant through KaledVariant.byId. The idle animation is advanced from m_8119_ only on the
 * client side.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.ralvolio.daleks_and_cybermen.entity.variant.KaledVariant;

import org.jetbrains.annotations.Nullable;

public class KaledEntity extends PathfinderMob {

    /**
     * Holds the variant id as an integer in the synced data, so a value set on the server reaches
     * the client; m_8097_ gives it the default 0.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT =
            SynchedEntityData.m_135353_(KaledEntity.class, EntityDataSerializers.f_135028_);

    public final AnimationState idleAnimationState = new AnimationState();

    /**
     * Ticks left before the idle animation restarts; starting at 0 makes the first client tick
     * start it at once.
     */
    public int idleAnimationTimeout = 0;


    public KaledEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete, so floating at 0 comes before the water-avoiding
        // stroll at 1 and the plain stroll at 4, both at speed factor 1.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1D));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1D));
        // The only target goal reacts to whoever hurt this mob.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    /**
     * Starts from PathfinderMob's default builder and sets three attributes to 50, 0.15 and 3.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50D)
                .m_22268_(Attributes.f_22279_, 0.15D)
                .m_22268_(Attributes.f_22281_, 3D);
    }

    private void setupAnimationStates() {
        // For a roll r from m_188503_(40) the timeout becomes r + 80; e.g. r = 15 gives 95, so the
        // idle animation restarts 95 client ticks later.
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void m_267689_(float partialTick) {
        float f;
        // Only the Pose.STANDING pose feeds a value: partialTick * 6 capped at 1, e.g. 0.1 gives
        // 0.6 and 0.2 or more gives 1; any other pose feeds 0.
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(partialTick * 6.0F, 1.0F);
        } else {
            f = 0.0F;
        }

        // The 0.2 is fixed; the computed f is the only input that varies.
        this.f_267362_.m_267566_(f, 0.2F);
    }

    @Override
    public void m_8119_() {
        // The parent tick runs first on both sides; the animation bookkeeping follows it.
        super.m_8119_();

        //Makes sure only to run on client side
        if (this.m_9236_().m_5776_()) {
            setupAnimationStates();
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registered after the parent's slots; until m_6518_ or m_7378_ set it, getVariant
        // resolves id 0.
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
    }

    public KaledVariant getVariant() {
        // Resolves whatever integer is stored, including one loaded from a tag; how an unknown id
        // maps is left to KaledVariant.byId.
        return KaledVariant.byId(this.getTypeVariant()); // from int to which kaleds.
    }

    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    public void setVariant(KaledVariant variant) {
        // Stores the variant's id, the same integer getTypeVariant returns and m_7380_ saves.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Picks one KaledVariant at random from all its values with this mob's random source, then
        // lets the parent finish and returns its group data.
        KaledVariant variant = Util.m_214670_(KaledVariant.values(), this.f_19796_);
        setVariant(variant);
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads the key written by m_7380_ straight into the synced slot.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, tag.m_128451_("Variant"));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Saves the raw integer, not the enum, matching what m_7378_ reads.
        tag.m_128405_("Variant", this.getTypeVariant());
    }
}
