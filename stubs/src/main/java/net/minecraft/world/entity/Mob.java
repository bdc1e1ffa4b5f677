// Stand-in for Minecraft 1.20.1 (Mob: goals, target, navigation, look, melee hit, spawn finalising).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Mob with two goal selectors, a target and straight-line navigation; unlike Minecraft, the AI
 * step ticks no sensing, move or jump control.
 */
public abstract class Mob extends LivingEntity {
    /** navigation */
    protected PathNavigation f_21344_;
    /** goalSelector */
    public final GoalSelector f_21345_;
    /** targetSelector */
    public final GoalSelector f_21346_;
    /** lookControl */
    protected LookControl f_21365_;
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21344_ = new PathNavigation(this, level);
        this.f_21365_ = new LookControl(this);
        if (level != null && !level.m_5776_()) {
            m_8099_();
        }
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    /** checkMobSpawnRules: a solid block below */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Any non-air block below passes and spawners get no exemption, unlike Minecraft, which
        // asks the block whether it is a valid spawn.
        return !level.m_8055_(pos.m_7495_()).m_60795_();
    }

    /** getNavigation */
    public PathNavigation m_21573_() {
        return f_21344_;
    }

    /** getLookControl */
    public LookControl m_21563_() {
        return f_21365_;
    }

    /** getTarget */
    public LivingEntity m_5448_() {
        return target;
    }

    /** setTarget */
    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    /** isAggressive */
    public boolean m_5912_() {
        return aggressive;
    }

    /** setAggressive */
    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** canAttack */
    public boolean m_6779_(LivingEntity target) {
        return !(target instanceof Player player && (player.m_5833_() || player.m_7500_())) && target.m_6084_();
    }

    /** serverAiStep: targets, goals, navigation, look */
    @Override
    protected void m_6140_() {
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        f_21365_.m_8128_();
    }

    /** doHurtTarget: attack damage as a mob attack */
    public boolean m_7327_(Entity target) {
        float damage = (float) m_21133_(Attributes.f_22281_);
        // Plain attack damage only, without the enchantment bonus, knockback or fire aspect that
        // Minecraft adds.
        boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
        if (hurt) {
            m_21335_(target);
        }
        return hurt;
    }

    /** finalizeSpawn */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
        return spawnData;
    }

    /** interact: the mob's own reaction */
    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!m_6084_()) {
            return InteractionResult.PASS;
        }
        return m_6071_(player, hand);
    }

    /** mobInteract */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }
}
