// Stand-in for Minecraft 1.20.1 (StringRepresentable: a value with a serialized name).
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface StringRepresentable {
    /** getSerializedName */
    String m_7912_();

    /** fromEnum */
    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) {
        // Unlike Minecraft's codec, this holder cannot encode or decode by name.
        return new EnumCodec<>(values.get());
    }

    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        private final Map<String, E> byName = new HashMap<>();

        public EnumCodec(E[] values) {
            for (E value : values) {
                byName.put(value.m_7912_(), value);
            }
        }
    }
}
