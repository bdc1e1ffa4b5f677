// Stand-in for Minecraft 1.20.1 (MobEffectInstance: an effect with duration and amplifier on an entity).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

/**
 * Holds one effect's duration and amplifier; update merges a new instance in, and tick counts it
 * down.
 */
public class MobEffectInstance implements Comparable<MobEffectInstance> {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    /** getEffect */
    public MobEffect m_19544_() {
        return effect;
    }

    /** getDuration */
    public int m_19557_() {
        return duration;
    }

    /** getAmplifier */
    public int m_19564_() {
        return amplifier;
    }

    /** update: a stronger or longer instance of the same effect takes over; true when something changed */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        // Unlike vanilla, neither the displaced instance nor a weaker but longer one is kept
        // hidden to resume later.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient) {
            ambient = other.ambient;
            changed = true;
        }
        if (other.visible != visible) {
            visible = other.visible;
            changed = true;
        }
        return changed;
    }

    /** tick: applies the effect when its tick is due, counts down; false once it has run out */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        // Vanilla treats a duration of -1 as infinite; here it ends the effect.
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier)) {
                effect.m_6742_(entity, amplifier);
            }
            --duration;
        }
        return duration > 0;
    }

    @Override
    public int compareTo(MobEffectInstance other) {
        return Integer.compare(other.duration, duration);
    }

    @Override
    public String toString() {
        return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
