// Stand-in for Minecraft 1.20.1 (DamageSources: the level's factory of damage sources).
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;

public class DamageSources {
    private static DamageType type(String msgId, TagKey<DamageType>... tags) {
        return new DamageType(msgId, Set.of(tags));
    }

    private static final DamageType GENERIC = type("generic");
    private static final DamageType GENERIC_KILL = type("genericKill", DamageTypeTags.f_268738_, DamageTypeTags.f_268413_);
    private static final DamageType CACTUS = type("cactus");
    private static final DamageType DRY_OUT = type("dryout");
    private static final DamageType MAGIC = type("magic");
    private static final DamageType FALL = type("fall", DamageTypeTags.f_268549_);
    private static final DamageType IN_FIRE = type("inFire", DamageTypeTags.f_268745_);
    private static final DamageType LIGHTNING = type("lightningBolt", DamageTypeTags.f_268746_);
    private static final DamageType MOB_ATTACK = type("mob");
    private static final DamageType PLAYER_ATTACK = type("player");
    private static final DamageType MOB_PROJECTILE = type("mob", DamageTypeTags.f_268524_);
    private static final DamageType FIREBALL = type("fireball", DamageTypeTags.f_268745_, DamageTypeTags.f_268524_);
    private static final DamageType EXPLOSION = type("explosion", DamageTypeTags.f_268415_);

    /** generic */
    public DamageSource m_269264_() {
        return new DamageSource(GENERIC);
    }

    /** genericKill */
    public DamageSource m_287172_() {
        return new DamageSource(GENERIC_KILL);
    }

    /** cactus */
    public DamageSource m_269325_() {
        return new DamageSource(CACTUS);
    }

    /** dryOut */
    public DamageSource m_269354_() {
        return new DamageSource(DRY_OUT);
    }

    /** magic */
    public DamageSource m_269425_() {
        return new DamageSource(MAGIC);
    }

    /** fall */
    public DamageSource m_268989_() {
        return new DamageSource(FALL);
    }

    /** inFire */
    public DamageSource m_269387_() {
        return new DamageSource(IN_FIRE);
    }

    /** lightningBolt */
    public DamageSource m_269548_() {
        return new DamageSource(LIGHTNING);
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(MOB_ATTACK, mob);
    }

    /** playerAttack */
    public DamageSource m_269075_(Player player) {
        return new DamageSource(PLAYER_ATTACK, player);
    }

    /** mobProjectile */
    public DamageSource m_269299_(Entity projectile, LivingEntity shooter) {
        return new DamageSource(MOB_PROJECTILE, projectile, shooter);
    }

    /** fireball */
    public DamageSource m_269390_(Entity fireball, Entity owner) {
        // With no owner, this stub keeps the fireball type and names the fireball as the cause,
        // while Minecraft switches to an unattributed fireball type.
        return new DamageSource(FIREBALL, fireball, owner == null ? fireball : owner);
    }

    /** explosion(explosion) */
    public DamageSource m_269093_(Explosion explosion) {
        // This stub ignores the explosion. Minecraft passes on its direct and indirect source
        // entities and uses a player explosion type when both are present.
        return new DamageSource(EXPLOSION);
    }
}
