// Stand-in for Minecraft 1.20.1 (Holder: a registry entry by key, or a value held directly).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    /** value */
    T m_203334_();

    record Direct<T>(T m_203334_) implements Holder<T> {
    }

    /** An entry of a registry: its key, and its value once it is registered. */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private T value;

        public Reference(ResourceKey<T> key) {
            this.key = key;
        }

        /** key */
        public ResourceKey<T> m_205785_() {
            return key;
        }

        /** isBound */
        public boolean m_203633_() {
            return value != null;
        }

        /** bindValue */
        public void m_247654_(T value) {
            this.value = value;
        }

        @Override
        public T m_203334_() {
            if (value == null) {
                throw new IllegalStateException("Trying to access unbound value '" + key + "'");
            }
            return value;
        }

        @Override
        public String toString() {
            return "Reference{" + key + "}";
        }
    }
}
