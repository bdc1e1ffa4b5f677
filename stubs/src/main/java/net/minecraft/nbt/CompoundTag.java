// Stand-in for Minecraft 1.20.1 (CompoundTag: named NBT values).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return 10;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    /** getAllKeys */
    public Set<String> m_128431_() {
        return values.keySet();
    }

    /** contains */
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** contains(key, type) */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return value != null && typeOf(value) == type;
    }

    private static int typeOf(Object value) {
        if (value instanceof Tag t) return t.m_7060_();
        if (value instanceof Byte) return 1;
        if (value instanceof Short) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Double) return 6;
        if (value instanceof String) return 8;
        if (value instanceof int[]) return 11;
        return 0;
    }

    /** remove */
    public void m_128473_(String key) {
        values.remove(key);
    }

    /** isEmpty */
    public boolean m_128456_() {
        return values.isEmpty();
    }

    /** put */
    public Tag m_128365_(String key, Tag tag) {
        values.put(key, tag);
        return tag;
    }

    /** get */
    public Tag m_128423_(String key) {
        return values.get(key) instanceof Tag t ? t : null;
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return values.get(key) instanceof Number n && n.byteValue() != 0;
    }

    /** putByte */
    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    /** getByte */
    public byte m_128445_(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** getInt */
    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    /** putLong */
    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    /** getLong */
    public long m_128454_(String key) {
        return values.get(key) instanceof Number n ? n.longValue() : 0L;
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    /** getFloat */
    public float m_128457_(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0.0F;
    }

    /** putDouble */
    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    /** getDouble */
    public double m_128459_(String key) {
        return values.get(key) instanceof Number n ? n.doubleValue() : 0.0;
    }

    /** putString */
    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /** getString */
    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /** putUUID */
    public void m_128362_(String key, UUID value) {
        values.put(key, value.toString());
    }

    /** getUUID */
    public UUID m_128342_(String key) {
        return UUID.fromString(m_128461_(key));
    }

    /** hasUUID */
    public boolean m_128403_(String key) {
        return values.get(key) instanceof String;
    }

    /** getCompound: the stored compound, or a new empty one */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
