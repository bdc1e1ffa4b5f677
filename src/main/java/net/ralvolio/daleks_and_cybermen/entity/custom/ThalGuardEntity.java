/*
 * Defines an armed mob that floats, strolls and retaliates, keeps a random ThalVariant in synced
 * and saved data, and runs a client-side idle animation timer. Because it implements
 * RangedAttackMob, its ranged goal calls the attack method at the bottom, which fires a laser
 * projectile straight at the target. The variant slot is defined with a default of 0, filled with
 * a random variant on first spawn, and saved and loaded under the "Variant" key. The melee goal
 * sits behind the ranged goal in priority.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.variant.ThalVariant;

import org.jetbrains.annotations.Nullable;

public class ThalGuardEntity extends PathfinderMob implements RangedAttackMob {

	/**
	 * Synced integer holding the variant id; it must be defined in the synced-data setup before
	 * getVariant or setVariant use it.
	 */
	private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData
			.m_135353_(ThalGuardEntity.class, EntityDataSerializers.f_135028_);

	public final AnimationState idleAnimationState = new AnimationState();
	public int idleAnimationTimeout = 0;

	public ThalGuardEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	@Override
	protected void m_8099_() {
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Ranks at 3, below the ranged goal at 2; lower numbers take precedence, so melee only
		// gets a turn when the ranged goal is not running.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0, true));
		// Moves at speed 1.0, fires at most once every 20 ticks and only within 15 blocks, calling
		// the attack method at the bottom of this class for each shot.
		this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0, 20, 15.0F));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));

		// The single target goal, so a target only comes from being hurt.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return PathfinderMob.m_21552_()
				.m_22268_(Attributes.f_22276_, 50D)
				.m_22268_(Attributes.f_22279_, 0.15D)
				.m_22268_(Attributes.f_22281_, 3D);
	}

	private void setupAnimationStates() {
		if (this.idleAnimationTimeout <= 0) {
			// Picks a random value from 80 to 119 ticks, because nextInt(40) yields 0 to 39, and
			// starts the idle animation state at the current tick count.
			this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
			this.idleAnimationState.m_216977_(this.f_19797_);
		} else {
			--this.idleAnimationTimeout;
		}
	}

	@Override
	protected void m_267689_(float pPartialTick) {
		float f;
		if (this.m_20089_() == Pose.STANDING) {
			// Multiplies by 6 and caps at 1, so 0.1 gives 0.6 and 0.3 gives 1; poses other than
			// standing pass 0.
			f = Math.min(pPartialTick * 6.0F, 1.0F);
		} else {
			f = 0.0F;
		}

		this.f_267362_.m_267566_(f, 0.2F);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// The idle timer only feeds client rendering, so it is only advanced on the client.
		if (this.m_9236_().m_5776_()) {
			this.setupAnimationStates();
		}
	}

	// variant logic
	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Runs after super so the inherited slots are defined, then defines the variant slot with
		// 0.
		this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
	}

	public ThalVariant getVariant() {
		// The mask 225 (binary 11100001) keeps bits 0, 5, 6 and 7 of the stored id, so 1 stays 1
		// while 2 becomes 0.
		return ThalVariant.byId(this.getTypeVariant() & 225);
	}

	private int getTypeVariant() {
		return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
	}

	public void setVariant(ThalVariant variant) {
		this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 225);
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty,
			MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
		// Chooses one variant value at random with the mob's random source before delegating to
		// the superclass spawn logic.
		ThalVariant variant = Util.m_214670_(ThalVariant.values(), this.f_19796_);
		setVariant(variant);
		return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
	}

	@Override
	public void m_7378_(CompoundTag pCompound) {
		super.m_7378_(pCompound);
		// Loads the raw int without masking it; an absent "Variant" key reads as 0, the same as
		// the default.
		this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, pCompound.m_128451_("Variant"));
	}

	@Override
	public void m_7380_(CompoundTag pCompound) {
		super.m_7380_(pCompound);
		// Saves the synced int unchanged under the key that the load method reads.
		pCompound.m_128405_("Variant", this.getTypeVariant());
	}

	@Override
	public void m_6504_(LivingEntity pTarget, float pVelocity) {
		// Aims from this mob's centre height to the target's centre height; the horizontal offsets
		// use plain x and z.
		double d0 = pTarget.m_20185_() - this.m_20185_();
		double d1 = pTarget.m_20227_(0.5D) - this.m_20227_(0.5D);
		double d2 = pTarget.m_20189_() - this.m_20189_();
		// Normalizes the offset to length 1 and then scales it to 1.5. For example, a target 3
		// blocks along x and 4 along negative z at the same height gives (3, 0, -4), which
		// normalizes to (0.6, 0, -0.8) and scales to (0.9, 0, -1.2).
		Vec3 direction = new Vec3(d0, d1, d2).m_82541_().m_82490_(1.5);

		// Spawns the projectile at this mob's feet position raised by 0.5, not at the eye height
		// used for aiming.
		LaserProjectileEntity projectile = new LaserProjectileEntity(m_9236_(), m_20185_(), m_20186_() + 0.5, m_20189_(), direction);
		m_9236_().m_7967_(projectile);
	}

}
