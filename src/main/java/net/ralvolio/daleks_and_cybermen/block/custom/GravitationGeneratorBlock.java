/*
 * A block that, on a scheduled tick, calls m_20242_(false) on every LivingEntity that isn't Earth
 * inside a box built from its position and RADIUS. Placement and neighbor updates each schedule a
 * tick with delay 1. The tick handler does not reschedule, so the effect runs once per placement
 * or neighbor update rather than continuously.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.ralvolio.daleks_and_cybermen.entity.planets.Earth;

public class GravitationGeneratorBlock extends Block {

    /**
     * Passed to m_82400_ when building the area-of-effect box around the block.
     */
    private static final double RADIUS = 90.0;

    public GravitationGeneratorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel worldIn, BlockPos pos, RandomSource pRandom) {
        super.m_213897_(state, worldIn, pos, pRandom);
        if (!worldIn.f_46443_) {
            activateGravitation(worldIn, pos);
        }
    }

    private void activateGravitation(Level world, BlockPos pos) {
        AABB areaOfEffect = new AABB(pos).m_82400_(RADIUS);

        List<Entity> entities = world.m_45933_(null, areaOfEffect);
        for (Entity entity : entities) {
            // Non-living entities and Earth entities are skipped; every other living entity in the
            // box is affected.
            if (entity instanceof LivingEntity && !(entity instanceof Earth)) {
                entity.m_20242_(false);
            }
        }
    }

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, world, pos, oldState, isMoving);
        if (!world.f_46443_) {
            world.m_186460_(pos, this, 1);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
            // Unlike placement, this schedules without a side check.
            world.m_186460_(pos, this, 1);

        super.m_6861_(state, world, pos, block, fromPos, isMoving);
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        super.m_6810_(state, world, pos, newState, isMoving);
        if (!world.f_46443_) {
            if (state.m_60734_() != newState.m_60734_()) {
            }
        }
    }
}
