/*
 * A block that pairs with another ForceFieldGenerator and fills the flat rectangle between them
 * with FORCE_FIELD blocks. Placing it or updating a neighbor schedules a tick. Each tick searches
 * a cube of radius 16 for the first other generator, fills the area, and reschedules itself after
 * TICK_DELAY, so the scan repeats for as long as those ticks fire. A fill only happens when the
 * two generators share an X, Y or Z coordinate. Breaking a generator clears every FORCE_FIELD,
 * FORCE_FIELD_2 and FORCE_FIELD_3 block within 15 on each axis, no matter which generator produced
 * it.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;

public class ForceFieldGenerator extends Block {

    /**
     * Delay passed on every reschedule, so it sets the gap between scans.
     */
    private static final int TICK_DELAY = 5;

    public ForceFieldGenerator(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        // A neighbor update also requests a tick, which leads to a scan and further reschedules.
        if (!pLevel.m_5776_()) {
            scheduleTick(pLevel, pPos);
        }
        super.m_6861_(pState, pLevel, pPos, pBlock, pFromPos, pIsMoving);
    }


    @Override
    public void m_6807_(BlockState pState, Level worldIn, BlockPos pos, BlockState pOldState, boolean pIsMoving) {
        if (!worldIn.f_46443_) {
            // Placement starts the tick loop; otherwise the block would first scan only after a
            // neighbor changed.
            scheduleTick(worldIn, pos);
        }
        super.m_6807_(pState, worldIn, pos, pOldState, pIsMoving);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel worldIn, BlockPos pos, RandomSource random) {
        if (!worldIn.f_46443_) {
            // The scan runs before the reschedule, so each tick does one search and requests one
            // follow-up tick.
            searchAndGenerateForceField(worldIn, pos);
            scheduleTick(worldIn, pos);
        }
    }

    private void scheduleTick(Level world, BlockPos pos) {
        if (!world.f_46443_) {
            world.m_186460_(pos, this, TICK_DELAY);
        }
    }

    private void searchAndGenerateForceField(Level world, BlockPos pos) {
        // Spans pos minus 16 to pos plus 16 on each axis: 33 positions per side, 35,937 in total,
        // including the generator itself.
        int searchRange = 16;
        BlockPos minPos = new BlockPos(pos.m_123341_() - searchRange, pos.m_123342_() - searchRange, pos.m_123343_() - searchRange);
        BlockPos maxPos = new BlockPos(pos.m_123341_() + searchRange, pos.m_123342_() + searchRange, pos.m_123343_() + searchRange);

        // Positions come in the order BlockPos.m_121940_ yields them; the break means only the
        // first other generator found is used per tick.
        for (BlockPos targetPos : BlockPos.m_121940_(minPos, maxPos)) {
            // Excluding pos stops the generator pairing with itself, which would make all three
            // coordinates equal.
            if (world.m_8055_(targetPos).m_60734_() == ModBlocks.FORCE_FIELD_GENERATOR.get() && !targetPos.equals(pos)) {
                generateForceField(world, pos, targetPos);
                break;
            }
        }
    }

    private void generateForceField(Level world, BlockPos pos1, BlockPos pos2) {

        // The bounding box of the two generators. The branches below narrow it according to which
        // coordinate the two share, checking Y first, then X, then Z.
        int minY = Math.min(pos1.m_123342_(), pos2.m_123342_());
        int maxY = Math.max(pos1.m_123342_(), pos2.m_123342_());

        int minX = Math.min(pos1.m_123341_(), pos2.m_123341_());
        int maxX = Math.max(pos1.m_123341_(), pos2.m_123341_());

        int minZ = Math.min(pos1.m_123343_(), pos2.m_123343_());
        int maxZ = Math.max(pos1.m_123343_(), pos2.m_123343_());

        // XZ plane
        if (minY == maxY) {
            // Same Y: the fill stays on that layer, and X and Z shrink by one at each end,
            // skipping the generators' own rows. For example, generators at (0,64,0) and (4,64,3)
            // give x 1..3 and z 1..2 at y 64.
            minY = Math.min(pos1.m_123342_(), pos2.m_123342_());
            maxY = Math.max(pos1.m_123342_(), pos2.m_123342_());

            minX = Math.min(pos1.m_123341_(), pos2.m_123341_()) + 1;
            maxX = Math.max(pos1.m_123341_(), pos2.m_123341_()) - 1;

            minZ = Math.min(pos1.m_123343_(), pos2.m_123343_()) + 1;
            maxZ = Math.max(pos1.m_123343_(), pos2.m_123343_()) - 1;
        }

        // YZ plane
        else if (minX == maxX) {
            // Same X but different Y: the fill is the YZ rectangle strictly between the two, at
            // that X.
            minY = Math.min(pos1.m_123342_(), pos2.m_123342_()) + 1;
            maxY = Math.max(pos1.m_123342_(), pos2.m_123342_()) - 1;

            minX = Math.min(pos1.m_123341_(), pos2.m_123341_());
            maxX = Math.max(pos1.m_123341_(), pos2.m_123341_());

            minZ = Math.min(pos1.m_123343_(), pos2.m_123343_()) + 1;
            maxZ = Math.max(pos1.m_123343_(), pos2.m_123343_()) - 1;
        }

        // XY plane
        else if (minZ == maxZ) {
            // Same Z only: the fill is the XY rectangle strictly between the two, at that Z.
            minY = Math.min(pos1.m_123342_(), pos2.m_123342_()) + 1;
            maxY = Math.max(pos1.m_123342_(), pos2.m_123342_()) - 1;

            minX = Math.min(pos1.m_123341_(), pos2.m_123341_()) + 1;
            maxX = Math.max(pos1.m_123341_(), pos2.m_123341_()) - 1;

            minZ = Math.min(pos1.m_123343_(), pos2.m_123343_());
            maxZ = Math.max(pos1.m_123343_(), pos2.m_123343_());
        }

        // Holds exactly when one branch above ran, because the shared axis is never narrowed. For
        // a pair that shares no coordinate it is false and nothing is placed. If the generators
        // are one apart on a narrowed axis, its min ends above its max and the loops run zero
        // times.
        if (minZ == maxZ || minX == maxX || minY == maxY) {
            // Positions are gathered as Vec3 and turned back into BlockPos; the int casts are
            // exact because every component started as an int.
            List<Vec3> vectors = new ArrayList<>();
            for (int y = minY; y <= maxY; y++) {
                for (int x = minX; x <= maxX; x++) {
                    for (int z = minZ; z <= maxZ; z++) {
                        vectors.add(new Vec3(x, y, z));
                    }
                }
            }

            for (Vec3 vector : vectors) {
                BlockPos blockPos = new BlockPos((int) vector.f_82479_, (int) vector.f_82480_, (int) vector.f_82481_);
                BlockState blockState = world.m_8055_(blockPos);
                // Only positions where m_60795_() is true or that already hold one of the three
                // field blocks are replaced, so other blocks inside the rectangle are left alone
                // and any field stage is reset to FORCE_FIELD.
                if (blockState.m_60795_() || blockState.m_60713_(ModBlocks.FORCE_FIELD.get()) || blockState.m_60713_(ModBlocks.FORCE_FIELD_2.get()) || blockState.m_60713_(ModBlocks.FORCE_FIELD_3.get())) {
                    world.m_7731_(blockPos, ModBlocks.FORCE_FIELD.get().m_49966_(), 3);
                }
            }
        }
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        if (!level.f_46443_) {
            // Fields are cleared before the superclass handles the break, and the superclass
            // result is returned unchanged.
            removeForceField(level, pos);
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    private void removeForceField(Level world, BlockPos pos) {
        // Spans 15 on each side: 31 positions per side, 29,791 in total.
        int searchRange = 15;
        BlockPos minPos = new BlockPos(pos.m_123341_() - searchRange, pos.m_123342_() - searchRange, pos.m_123343_() - searchRange);
        BlockPos maxPos = new BlockPos(pos.m_123341_() + searchRange, pos.m_123342_() + searchRange, pos.m_123343_() + searchRange);

        for (BlockPos targetPos : BlockPos.m_121940_(minPos, maxPos)) {
            // Any of the three field stages matches, including fields placed by other generators
            // inside the range; each match is set to Blocks.f_50016_'s default state.
            if (world.m_8055_(targetPos).m_60734_() == ModBlocks.FORCE_FIELD.get() ||
                    world.m_8055_(targetPos).m_60734_() == ModBlocks.FORCE_FIELD_2.get() ||
                    world.m_8055_(targetPos).m_60734_() == ModBlocks.FORCE_FIELD_3.get()) 
                    {
                        world.m_7731_(targetPos, Blocks.f_50016_.m_49966_(), 3);
                    }
        }
    }
}
