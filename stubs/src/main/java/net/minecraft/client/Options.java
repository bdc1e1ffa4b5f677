// Stand-in for Minecraft 1.20.1 (Options: the key mappings the mod reads).
package net.minecraft.client;

public class Options {
    /** keyJump (space) */
    public final KeyMapping f_92089_ = new KeyMapping("key.jump", 32, "key.categories.movement");
    /** keyShift (left shift) */
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", 340, "key.categories.movement");
    /** keySprint (left control) */
    public final KeyMapping f_92091_ = new KeyMapping("key.sprint", 341, "key.categories.movement");
}
