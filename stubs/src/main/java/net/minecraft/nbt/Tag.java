// Stand-in for Minecraft 1.20.1 (Tag: an NBT value).
package net.minecraft.nbt;

public interface Tag {
    /** copy */
    Tag m_6426_();
}
