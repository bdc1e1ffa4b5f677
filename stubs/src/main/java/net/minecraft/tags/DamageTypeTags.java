// Stand-in for Minecraft 1.20.1 (DamageTypeTags: the damage type tags the mod and the host check).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    /** IS_FIRE */
    public static final TagKey<DamageType> f_268745_ = create("is_fire");
    /** IS_FALL */
    public static final TagKey<DamageType> f_268549_ = create("is_fall");
    /** IS_PROJECTILE */
    public static final TagKey<DamageType> f_268524_ = create("is_projectile");
    /** IS_EXPLOSION */
    public static final TagKey<DamageType> f_268415_ = create("is_explosion");
    /** IS_LIGHTNING */
    public static final TagKey<DamageType> f_268746_ = create("is_lightning");
    /** BYPASSES_INVULNERABILITY */
    public static final TagKey<DamageType> f_268738_ = create("bypasses_invulnerability");
    /** BYPASSES_COOLDOWN */
    public static final TagKey<DamageType> f_268413_ = create("bypasses_cooldown");
    /** NO_ANGER */
    public static final TagKey<DamageType> f_268467_ = create("no_anger");

    private static TagKey<DamageType> create(String name) {
        return TagKey.m_203882_(DamageType.REGISTRY, new ResourceLocation(name));
    }
}
