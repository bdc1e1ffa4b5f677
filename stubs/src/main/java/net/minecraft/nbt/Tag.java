// Stand-in for Minecraft 1.20.1 (Tag: an NBT value).
package net.minecraft.nbt;

public interface Tag {
    /** TAG_INT */
    int f_178196_ = 3;
    /** TAG_DOUBLE */
    int f_178199_ = 6;
    /** TAG_STRING */
    int f_178201_ = 8;
    /** TAG_LIST */
    int f_178202_ = 9;
    /** TAG_COMPOUND */
    int f_178203_ = 10;

    /** getId: the tag type number */
    byte m_7060_();

    /** copy */
    Tag m_6426_();
}
