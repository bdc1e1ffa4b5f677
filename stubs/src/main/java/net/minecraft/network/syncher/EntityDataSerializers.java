// Stand-in for Minecraft 1.20.1 (EntityDataSerializers: the value types the mod synchs).
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    /** BYTE */
    public static final EntityDataSerializer<Byte> f_135027_ = v -> v;
    /** INT */
    public static final EntityDataSerializer<Integer> f_135028_ = v -> v;
    /** FLOAT */
    public static final EntityDataSerializer<Float> f_135029_ = v -> v;
    /** BOOLEAN */
    public static final EntityDataSerializer<Boolean> f_135035_ = v -> v;
}
