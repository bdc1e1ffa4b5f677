// Stand-in for Minecraft 1.20.1 (SoundSource).
package net.minecraft.sounds;

public class SoundSource {
}
