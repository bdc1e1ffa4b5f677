/*
 * A field block that switches its own position among the FORCE_FIELD, FORCE_FIELD_2 and
 * FORCE_FIELD_3 blocks. A projectile hit, a player break or the entity handler sets FORCE_FIELD_3.
 * A neighbor update picks a stage from the neighbor's block. Each of these handlers then calls
 * checkForEntitiesAndRevert, which puts FORCE_FIELD back when the entity query around the position
 * comes back empty. So any other stage only lasts while something is nearby.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

public class ForceFields extends Block {

    public ForceFields(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_5581_(Level pLevel, BlockState pState, BlockHitResult pHit, Projectile pProjectile) {
        // The target position comes from the hit result, not pState, and is set to FORCE_FIELD_3
        // before the entity check.
        pLevel.m_7731_(pHit.m_82425_(), ModBlocks.FORCE_FIELD_3.get().m_49966_(), 3);
        checkForEntitiesAndRevert(pLevel, pHit.m_82425_());
        super.m_5581_(pLevel, pState, pHit, pProjectile);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level pLevel, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // The position becomes FORCE_FIELD_3 and may be reverted by the entity check before the
        // superclass call, whose result is returned as is.
        pLevel.m_7731_(pos, ModBlocks.FORCE_FIELD_3.get().m_49966_(), 3);
        checkForEntitiesAndRevert(pLevel, pos);
        return super.onDestroyedByPlayer(state, pLevel, pos, player, willHarvest, fluid);
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The stage is chosen from the block at fromPos, compared through its default state, so
        // that block's own properties don't matter.
        BlockState neighborState = world.m_8055_(fromPos);
        if (isAir(neighborState.m_60734_().m_49966_())) {
            world.m_7731_(pos, ModBlocks.FORCE_FIELD_3.get().m_49966_(), 3);
        }
        // A FORCE_FIELD_3 neighbor makes this position FORCE_FIELD_2, and a FORCE_FIELD_2 neighbor
        // makes it FORCE_FIELD, so the stage steps down by one per block: 3, then 2, then 1. This
        // comparison runs after the isAir check and can override its result.
        if (neighborState.m_60734_().m_49966_() == ModBlocks.FORCE_FIELD_3.get().m_49966_()) {
            world.m_7731_(pos, ModBlocks.FORCE_FIELD_2.get().m_49966_(), 3);
        } else if (neighborState.m_60734_().m_49966_() == ModBlocks.FORCE_FIELD_2.get().m_49966_()) {
            world.m_7731_(pos, ModBlocks.FORCE_FIELD.get().m_49966_(), 3);
        }

        // Runs after any stage change, so with nothing nearby every branch ends at FORCE_FIELD.
        checkForEntitiesAndRevert(world, pos);
        super.m_6861_(state, world, pos, block, fromPos, isMoving);
    }

    @Override
    public void m_141947_(Level pLevel, BlockPos pPos, BlockState pState, Entity pEntity) {
        pLevel.m_7731_(pPos, ModBlocks.FORCE_FIELD_3.get().m_49966_(), 3);
        checkForEntitiesAndRevert(pLevel, pPos);
        super.m_141947_(pLevel, pPos, pState, pEntity);
    }

    private void checkForEntitiesAndRevert(Level level, BlockPos pos) {
        AABB boundingBox = new AABB(pos).m_82400_(2.0);
        // Whatever m_45933_ returns for the box counts; any non-empty result keeps the stage just
        // set.
        boolean isEntityNearby = !level.m_45933_(null, boundingBox).isEmpty();

        if (!isEntityNearby) {
            level.m_7731_(pos, ModBlocks.FORCE_FIELD.get().m_49966_(), 3);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Scheduled ticks only print a line; no state changes here.
        System.out.println("tick");
    }
}
