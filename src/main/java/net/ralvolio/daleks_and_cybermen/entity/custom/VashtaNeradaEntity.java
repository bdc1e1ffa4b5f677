/*
 * A mob that melees any living entity other than its own kind and, inside the level keyed
 * ModDimensions.LIBRARY_LEVEL_KEY, also sinks and multiplies. On each m_8119_ call there, once its
 * block Y is 130 or more, it drops in 5-block steps until m_60795_() holds for the block 5 below
 * it, then drops 5 more. It then counts other VashtaNeradaEntity near its bounding box and adds a
 * copy at its own spot when fewer than 6 are found.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

public class VashtaNeradaEntity extends PathfinderMob {
    public VashtaNeradaEntity(EntityType<? extends PathfinderMob> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 2.0, true));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
        // The visibility check is on, and the predicate excludes only other VashtaNeradaEntity.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true,
                (livingEntity) -> !(livingEntity instanceof VashtaNeradaEntity)));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Level level = this.m_9236_();
            // Check if the entity is in the library dimension
            ResourceKey<Level> dimensionKey = this.m_9236_().m_46472_();
            ResourceKey<Level> libraryDimension = ModDimensions.LIBRARY_LEVEL_KEY;
            // Both conditions must hold; in any other level or below Y 130 the rest of the tick is
            // skipped, spawning included.
            if (dimensionKey == libraryDimension && this.m_20183_().m_123342_() >= 130) {
            BlockPos currentPosition = this.m_20183_();
            BlockPos belowPosition = currentPosition.m_6625_(5); // Check 5 blocks below the current position

            BlockState belowBlock = this.m_9236_().m_8055_(belowPosition);
            // Each pass lowers the mob by 5 and re-reads the block 5 under its new position, so
            // the loop ends only when m_60795_() is true for that block.
            while (!belowBlock.m_60795_()) {
                // Move 5 blocks down
                Vec3 newPosition = new Vec3(this.m_20185_(), this.m_20186_() - 5, this.m_20189_());
                this.m_6034_(newPosition.m_7096_(), newPosition.m_7098_(), newPosition.m_7094_());

                // Update the current position and check the new block below
                currentPosition = this.m_20183_();
                belowPosition = currentPosition.m_6625_(5);
                belowBlock = this.m_9236_().m_8055_(belowPosition);
            }

            // Teleport the entity down by 5 blocks
            Vec3 newPosition = new Vec3(this.m_20185_(), this.m_20186_() - 5, this.m_20189_());
            this.m_6034_(newPosition.m_7096_(), newPosition.m_7098_(), newPosition.m_7094_());
            // The search box is the m_20191_ box grown by m_82400_(5), with this mob excluded. For
            // example, 5 others found still spawns a copy, while 6 or more stops it.
            List<VashtaNeradaEntity> nearbyEntities = level.m_6443_(VashtaNeradaEntity.class, this.m_20191_().m_82400_(5), entity -> entity != this);
                if (nearbyEntities.size() < 6) {
                    VashtaNeradaEntity vashtaNeradaEntity = new VashtaNeradaEntity(ModEntities.VASHTA_NERADA.get(),this.m_9236_());
                    // The copy takes this mob's coordinates and the f_19859_ and f_19860_ values
                    // as its angles.
                    vashtaNeradaEntity.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.f_19859_, this.f_19860_);
                    this.m_9236_().m_7967_(vashtaNeradaEntity);
                }
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }
}
