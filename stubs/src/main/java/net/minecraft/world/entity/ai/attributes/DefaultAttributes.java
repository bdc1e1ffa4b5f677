// Stand-in for Minecraft 1.20.1 (DefaultAttributes: each entity type's AttributeSupplier).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        SUPPLIERS.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        SUPPLIERS.put(EntityType.f_20492_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5).m_22268_(Attributes.f_22277_, 48.0).m_22265_());
        SUPPLIERS.put(EntityType.f_20558_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25).m_22265_());
    }

    /** getSupplier: a type without one gets the plain living attributes */
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        // A type with no entry gets plain living attributes here; Minecraft offers no such
        // fallback.
        return supplier != null ? supplier : LivingEntity.m_21183_().m_22265_();
    }

    /** hasSupplier */
    public static boolean m_22301_(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    /** Forge: the suppliers given by EntityAttributeCreationEvent. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
