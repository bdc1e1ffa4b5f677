/*
 * Defines a hostile melee mob that attacks any nearby living entity except its own kind, and also
 * retaliates when hurt. Its movement goals, melee goal and look goal share one goal selector
 * ordered by priority, while two target goals supply its targets. On the client, each tick
 * advances an idle timer that restarts the idle animation whenever the timer runs out.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TheLivingArmourStandsEntity extends PathfinderMob {

	public final AnimationState idleAnimationState = new AnimationState();
	public int idleAnimationTimeout = 0;

	public TheLivingArmourStandsEntity(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}

	private void setupAnimationStates() {
		if (this.idleAnimationTimeout <= 0) {
			// Resets the timer to 80 to 119 ticks, because nextInt(40) yields 0 to 39, and starts
			// the idle animation state at the current tick count.
			this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
			this.idleAnimationState.m_216977_(this.f_19797_);
		} else {
			--this.idleAnimationTimeout;
		}
	}

	@Override
	protected void m_8099_() {
		// Lower numbers take precedence: floating at 0, water-avoiding stroll at 1, melee at 3,
		// plain stroll at 4, and looking at players within 2 blocks at 5.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 2f));
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0, true));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));

		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// Ranks below retaliation at 1. It uses a check interval of 1, and the two false flags
		// mean the target need not be visible or reachable. The method reference limits candidates
		// to living entities that are not living armour stands, so players and other mobs qualify.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 1, false, false,
				this::isNotLivingArmourStand));
	}

	// Targets any living entity except other living armour stands
	private boolean isNotLivingArmourStand(LivingEntity entity) {
		return !(entity instanceof TheLivingArmourStandsEntity);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// The idle timer only feeds client animation, so it is advanced only on the client.
		if (this.m_9236_().m_5776_()) {
			this.setupAnimationStates();
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		return PathfinderMob.m_21552_()
				.m_22268_(Attributes.f_22276_, 10D)
				.m_22268_(Attributes.f_22279_, 0.2D)
				.m_22268_(Attributes.f_22281_, 0.5D);
	}

}
