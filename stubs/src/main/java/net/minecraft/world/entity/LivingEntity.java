// Stand-in for Minecraft 1.20.1 (LivingEntity: health, attributes, effects, hurt and death, travel).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.tags.DamageTypeTags;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Keeps health, attributes, effects and equipment for a living entity, ticking effects in the base
 * tick and moving by its inputs in aiStep. Unlike vanilla, it has no armor, absorption or
 * knockback, and of Forge's living events it posts only the tick and drops ones.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected boolean dead;
    /** deathTime */
    public int f_20919_;
    /** invulnerableTime */
    public int f_19802_;
    /** lastHurt */
    protected float f_20898_;
    /** xxa: sideways input */
    public float f_20900_;
    /** yya: upward input */
    public float f_20901_;
    /** zza: forward input */
    public float f_20902_;
    /** yBodyRot */
    public float f_20883_;
    /** yHeadRot */
    public float f_20885_;
    /** walkAnimation */
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    /** swinging */
    public boolean f_20911_;
    /** swingingArm */
    public InteractionHand f_20912_;
    private float speed;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;
    private DamageSource lastDamageSource;
    private Player lastHurtByPlayer;
    private int lastHurtByPlayerTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    @Override
    protected void m_8097_() {
    }

    // ---- attributes and health ----

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** heal */
    public void m_5634_(float amount) {
        // Vanilla with Forge first passes the amount through LivingHealEvent; no event is posted
        // here.
        float h = m_21223_();
        if (h > 0.0F) {
            m_21153_(h + amount);
        }
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && m_21223_() > 0.0F;
    }

    /** isPickable */
    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    /** isPushable */
    @Override
    public boolean m_6094_() {
        return m_6084_() && !m_5833_();
    }

    /** isBaby */
    public boolean m_6162_() {
        return false;
    }

    // ---- effects ----

    /** addEffect */
    public boolean m_7292_(MobEffectInstance instance) {
        return m_147207_(instance, null);
    }

    /** addEffect(instance, source) */
    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        if (!m_7301_(instance)) {
            return false;
        }
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        int oldAmplifier = old.m_19564_();
        if (old.m_19558_(instance)) {
            old.m_19544_().m_6386_(this, attributes, oldAmplifier);
            old.m_19544_().m_6385_(this, attributes, old.m_19564_());
            return true;
        }
        return false;
    }

    /** canBeAffected */
    public boolean m_7301_(MobEffectInstance instance) {
        // Every instance is accepted here. Vanilla refuses poison and regeneration on undead mobs,
        // and Forge can veto through an event.
        return true;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) {
            effect.m_6386_(this, attributes, removed.m_19564_());
            return true;
        }
        return false;
    }

    /** tickEffects: each effect ticks (applying itself when due); run-out effects are removed */
    protected void m_21217_() {
        Iterator<MobEffect> it = new ArrayList<>(activeEffects.keySet()).iterator();
        while (it.hasNext()) {
            MobEffect effect = it.next();
            MobEffectInstance instance = activeEffects.get(effect);
            if (instance == null) {
                continue;
            }
            if (!instance.m_19552_(this, () -> { })) {
                if (activeEffects.get(effect) == instance) {
                    activeEffects.remove(effect);
                    effect.m_6386_(this, attributes, instance.m_19564_());
                }
            }
        }
    }

    // ---- tick ----

    /** tick: the LivingTickEvent (cancelling skips the tick), base tick with effects, then aiStep */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        if (!m_213877_()) {
            m_8107_();
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (f_19802_ > 0) {
            --f_19802_;
        }
        if (lastHurtByPlayerTime > 0 && --lastHurtByPlayerTime == 0) {
            lastHurtByPlayer = null;
        }
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) {
            m_6703_(null);
        }
        if (m_6084_() || this instanceof Player) {
            m_21217_();
        }
        if (m_21224_()) {
            ++f_20919_;
        }
    }

    /** aiStep: server AI, then travel by the inputs */
    public void m_8107_() {
        if (m_21224_()) {
            f_20900_ = 0.0F;
            f_20902_ = 0.0F;
        } else if (!f_19853_.m_5776_()) {
            m_6140_();
        }
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }

    /** serverAiStep */
    protected void m_6140_() {
    }

    /** setSpeed */
    public void m_7910_(float speed) {
        this.speed = speed;
    }

    /** travel: inputs turned by the yaw at the current speed; gravity unless noGravity; then the move */
    public void m_7023_(Vec3 input) {
        Vec3 motion = m_20184_();
        double mx = motion.f_82479_;
        double mz = motion.f_82481_;
        double len = input.f_82479_ * input.f_82479_ + input.f_82481_ * input.f_82481_;
        // Vanilla adds the input to the existing motion and applies block friction after the move.
        // Here the input sets the horizontal motion outright, and friction applies only when there
        // is no input.
        if (len > 1.0E-7) {
            double sin = Math.sin(Math.toRadians(m_146908_()));
            double cos = Math.cos(Math.toRadians(m_146908_()));
            double scale = len > 1.0 ? 1.0 / Math.sqrt(len) : 1.0;
            double ix = input.f_82479_ * scale * speed;
            double iz = input.f_82481_ * scale * speed;
            mx = ix * cos - iz * sin;
            mz = iz * cos + ix * sin;
        } else {
            double friction = m_20096_() ? 0.546 : 0.91;
            mx *= friction;
            mz *= friction;
        }
        double my = motion.f_82480_;
        if (!m_20068_()) {
            my -= 0.08;
        }
        my *= 0.98;
        m_20256_(new Vec3(mx, my, mz));
        move(m_20184_());
        double dx = m_20185_() - f_19854_;
        double dz = m_20189_() - f_19856_;
        m_267689_((float) Math.sqrt(dx * dx + dz * dz)); // calculateEntityAnimation: the distance moved this tick
    }

    /** updateWalkAnimation: walk speed from the distance moved */
    protected void m_267689_(float distance) {
        f_267362_.m_267566_(Math.min(distance * 4.0F, 1.0F), 0.4F);
    }

    // ---- hands and equipment ----

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        // This always gives the main hand, unlike vanilla, which returns the hand currently in
        // use.
        return InteractionHand.MAIN_HAND;
    }

    /** swing */
    public void m_6674_(InteractionHand hand) {
        f_20911_ = true;
        f_20912_ = hand;
    }

    // ---- hurt and death ----

    /** getLastHurtByMob */
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    /** getLastHurtByMobTimestamp */
    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    /** setLastHurtByMob */
    public void m_6703_(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }

    /** getLastHurtMob */
    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    /** getLastHurtMobTimestamp */
    public int m_21215_() {
        return lastHurtMobTimestamp;
    }

    /** setLastHurtMob */
    public void m_21335_(Entity entity) {
        if (entity instanceof LivingEntity living) {
            lastHurtMob = living;
        } else {
            lastHurtMob = null;
        }
        lastHurtMobTimestamp = f_19797_;
    }

    /** setLastHurtByPlayer */
    public void m_6598_(Player player) {
        lastHurtByPlayer = player;
        lastHurtByPlayerTime = player == null ? 0 : 100;
    }

    /** broadcastBreakEvent: the held item broke (an entity event; the stand-in's level does nothing with it) */
    public void m_21190_(InteractionHand hand) {
        f_19853_.m_7605_(this, hand == InteractionHand.MAIN_HAND ? (byte) 47 : (byte) 48);
    }

    /** hurt: invulnerability after a hit (10 ticks) lets only a bigger hit through, for the difference */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || f_19853_.m_5776_() || m_21224_()) {
            return false;
        }
        // Vanilla also posts Forge's attack, hurt and damage events and applies armor and
        // knockback; none of that happens here.
        boolean full = true;
        if (f_19802_ > 10 && !source.m_269533_(DamageTypeTags.f_268413_)) {
            if (amount <= f_20898_) {
                return false;
            }
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
            full = false;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
        }
        lastDamageSource = source;
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living && !source.m_269533_(DamageTypeTags.f_268467_)) {
            m_6703_(living);
            living.m_21335_(this);
            if (living instanceof Player player) {
                m_6598_(player);
            }
        }
        if (m_21224_()) {
            m_6667_(source);
        }
        return full;
    }

    /** actuallyHurt */
    protected void m_6475_(DamageSource source, float amount) {
        if (!m_6673_(source) && amount > 0.0F) {
            m_21153_(m_21223_() - amount);
        }
    }

    /** kill */
    @Override
    public void m_6074_() {
        m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
    }

    /** die: drops go through LivingDropsEvent (cancelled: none), then the entity leaves the level */
    public void m_6667_(DamageSource source) {
        if (m_213877_() || dead) {
            return;
        }
        // Vanilla posts Forge's death event first and awards kill credit; here the drops event
        // always gets a looting level of 0.
        dead = true;
        m_20124_(Pose.DYING);
        if (!f_19853_.m_5776_()) {
            List<ItemEntity> drops = new ArrayList<>();
            collectDrops(source, drops);
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, lastHurtByPlayerTime > 0))) {
                for (ItemEntity drop : drops) {
                    f_19853_.m_7967_(drop);
                }
            }
            // Vanilla keeps a dead mob in the level for 20 ticks of death animation before
            // removing it. Here it goes at once, and the deathTime count never removes anything.
            if (!(this instanceof Player)) {
                m_142687_(RemovalReason.KILLED);
            }
        }
    }

    /** What dies with it: the stand-in has no loot tables, so a plain living entity drops nothing. */
    protected void collectDrops(DamageSource source, List<ItemEntity> drops) {
    }

    // ---- riding ----

    @Override
    public void m_8127_() {
        Entity vehicle = m_20202_();
        super.m_8127_();
        if (vehicle != null && vehicle != m_20202_() && !f_19853_.m_5776_()) {
            m_21029_(vehicle);
        }
    }

    /** dismountVehicle: put where the vehicle says */
    public void m_21029_(Entity vehicle) {
        Vec3 to = m_213877_() ? m_20182_() : vehicle.m_7688_(this);
        m_6027_(to.f_82479_, to.f_82480_, to.f_82481_);
    }

    /** getDismountPoses */
    public ImmutableList<Pose> m_7431_() {
        return ImmutableList.of(Pose.STANDING);
    }

    /** getLocalBoundsForPose: the box at the origin */
    public AABB m_21270_(Pose pose) {
        float w = m_20205_() / 2.0F;
        return new AABB(-w, 0.0, -w, w, m_20206_(), w);
    }

    // ---- saving ----

    @Override
    public void m_7380_(CompoundTag tag) {
        // Vanilla also saves absorption, hurt time, attributes and active effects; only health and
        // death time are kept here.
        tag.m_128350_("Health", m_21223_());
        tag.m_128405_("DeathTime", f_20919_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) {
            m_21153_(tag.m_128457_("Health"));
        }
        f_20919_ = tag.m_128451_("DeathTime");
    }
}
