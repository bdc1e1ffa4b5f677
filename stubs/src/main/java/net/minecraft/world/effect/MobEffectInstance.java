// Stand-in for Minecraft 1.20.1 (MobEffectInstance).
package net.minecraft.world.effect;

public class MobEffectInstance {
}
