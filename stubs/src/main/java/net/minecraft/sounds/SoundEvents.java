// Stand-in for Minecraft 1.20.1 (SoundEvents).
package net.minecraft.sounds;

public class SoundEvents {
}
