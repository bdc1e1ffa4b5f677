// Stand-in for Minecraft 1.20.1 (DamageSource: a damage type with the entities behind it).
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final DamageType type;
    private final Entity causingEntity;

    /**
     * This stub drops the direct entity, which Minecraft keeps for getDirectEntity.
     */
    public DamageSource(DamageType type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    public DamageSource(DamageType type, Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(DamageType type) {
        this(type, null, null);
    }

    /** getMsgId */
    public String m_19385_() {
        return type.f_268677_();
    }

    /** getEntity: who caused it */
    public Entity m_7639_() {
        return causingEntity;
    }

    /** isCreativePlayer */
    public boolean m_19390_() {
        return causingEntity instanceof Player player && player.m_7500_();
    }

    /** is(TagKey) */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return type.is(tag);
    }

    @Override
    public String toString() {
        return "DamageSource (" + m_19385_() + ")";
    }
}
