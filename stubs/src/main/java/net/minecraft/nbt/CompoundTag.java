// Stand-in for Minecraft 1.20.1 (CompoundTag: named NBT values).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    /** contains */
    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** remove */
    public void m_128473_(String key) {
        values.remove(key);
    }

    /** put */
    public Tag m_128365_(String key, Tag tag) {
        // Minecraft's put returns the tag that was there before, or null, while this stub returns
        // the new tag.
        values.put(key, tag);
        return tag;
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return values.get(key) instanceof Number n && n.byteValue() != 0;
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** getInt */
    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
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
        // This stub stores the UUID as text, so hasUUID is true for any string. Minecraft stores
        // it as an int array of four and checks for that array.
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
        // This stub prints Java map text, not the SNBT that Minecraft's toString gives.
        return values.toString();
    }
}
