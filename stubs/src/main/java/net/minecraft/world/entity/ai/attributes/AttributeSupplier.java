// Stand-in for Minecraft 1.20.1 (AttributeSupplier: the attributes and base values a type's entities start with).
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    public AttributeSupplier(Map<Attribute, Double> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** createInstance: a fresh instance at the base value, or null when absent */
    public AttributeInstance m_22250_(Attribute attribute) {
        Double base = values.get(attribute);
        return base == null ? null : new AttributeInstance(attribute, base);
    }

    /** builder */
    public static Builder m_22244_() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        /** add(attribute): at its default value */
        public Builder m_22266_(Attribute attribute) {
            values.put(attribute, attribute.m_22082_());
            return this;
        }

        /** add(attribute, value) */
        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /** build */
        public AttributeSupplier m_22265_() {
            // The builder stays usable after build here, unlike Minecraft, which throws on any
            // later add.
            return new AttributeSupplier(values);
        }
    }
}
