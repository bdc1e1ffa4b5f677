/*
 * Defines a small, fast, fragile mob with 5 health that strolls about and attacks any living
 * entity other than another hand mine, using its own attack goal.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.ai.HandMineAttackGoal;

public class HandMineEntity extends PathfinderMob {
    public HandMineEntity(EntityType<? extends PathfinderMob> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_8099_() {
        // The custom attack goal outranks wandering, so strolling happens only while there is
        // nothing to attack.
        this.f_21345_.m_25352_(1, new HandMineAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
        // The target must be visible. The filter keeps hand mines from targeting each other.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this,  LivingEntity.class, true, (livingEntity) -> !(livingEntity instanceof HandMineEntity)));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 5.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 0.1);
    }
}
