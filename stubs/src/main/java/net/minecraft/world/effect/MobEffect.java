// Stand-in for Minecraft 1.20.1 (MobEffect: what an effect does each due tick, and its attribute modifiers).
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();
    private String name;

    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** Stand-in for the vanilla effects: named so they can be told apart. */
    MobEffect named(String name) {
        this.name = name;
        return this;
    }

    /** applyEffectTick: poison hurts (magic) while above one health; the other vanilla effects the mod uses act through their attributes or the host */
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (this == MobEffects.f_19614_ && entity.m_21223_() > 1.0F) {
            entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
        }
    }

    /** isDurationEffectTick: poison every 25 ticks, halved for each amplifier level */
    public boolean m_6584_(int duration, int amplifier) {
        if (this == MobEffects.f_19614_) {
            int interval = 25 >> amplifier;
            return interval <= 0 || duration % interval == 0;
        }
        return false;
    }

    /** addAttributeModifier */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
        return this;
    }

    /** addAttributeModifiers: each modifier at amount * (amplifier + 1) */
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            AttributeInstance instance = map.m_22146_(e.getKey());
            if (instance != null) {
                AttributeModifier m = e.getValue();
                instance.m_22120_(m.m_22209_());
                instance.m_22118_(new AttributeModifier(m.m_22209_(), m.m_22214_() + " " + amplifier,
                        m.m_22218_() * (amplifier + 1), m.m_22217_()));
            }
        }
    }

    /** removeAttributeModifiers */
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            AttributeInstance instance = map.m_22146_(e.getKey());
            if (instance != null) {
                instance.m_22120_(e.getValue().m_22209_());
            }
        }
    }

    @Override
    public String toString() {
        return name != null ? name : getClass().getSimpleName();
    }
}
