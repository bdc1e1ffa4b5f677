// Stand-in for Minecraft 1.20.1 (DamageSource: a damage type with the entities behind it).
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final DamageType type;
    private final Entity causingEntity;
    private final Entity directEntity;

    public DamageSource(DamageType type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(DamageType type, Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(DamageType type) {
        this(type, null, null);
    }

    /** type */
    public DamageType m_269415_() {
        return type;
    }

    /** getMsgId */
    public String m_19385_() {
        return type.f_268677_();
    }

    /** getEntity: who caused it */
    public Entity m_7639_() {
        return causingEntity;
    }

    /** getDirectEntity: what hit */
    public Entity m_7640_() {
        return directEntity;
    }

    /** isIndirect */
    public boolean m_269014_() {
        return causingEntity != directEntity;
    }

    /** isCreativePlayer */
    public boolean m_19390_() {
        return causingEntity instanceof Player player && player.m_7500_();
    }

    /** is(TagKey) */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return type.is(tag);
    }

    /** getSourcePosition */
    public Vec3 m_7270_() {
        return directEntity != null ? directEntity.m_20182_() : null;
    }

    @Override
    public String toString() {
        return "DamageSource (" + m_19385_() + ")";
    }
}
