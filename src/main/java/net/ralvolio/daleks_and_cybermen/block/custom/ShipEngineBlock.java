package net.ralvolio.daleks_and_cybermen.block.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.ITeleporter;
import net.ralvolio.daleks_and_cybermen.entity.planets.Earth;
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

/**
 * Right-clicking moves every non-air block in a cube around the engine, and every entity in the
 * same box. Where they go depends on whether an Earth is nearby and on the engine's height.
 */
public class ShipEngineBlock extends Block {

    /**
     * Only the engine's own cell lands exactly on this Y. Every other block keeps its height
     * relative to the engine.
     */
    private static final int SPACE_Y_LEVEL = 60;  // Fixed Y-level for space
    private static final int MAX_Y_THRESHOLD = 200;  // Y-level that triggers the move to space
    /**
     * This is the half-width of the moved cube. A range of r covers (2r+1)^3 positions, so r = 5
     * reads 1331 cells on each use. A range of 0 moves only the engine's own cell.
     */
    public int range;

    public ShipEngineBlock(BlockBehaviour.Properties pProperties, int pRange) {
        super(pProperties);
        this.range = pRange;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_) {
            ServerLevel serverWorld = (ServerLevel) world;
            int currentY = pos.m_123342_();
            Direction direction = hit.m_82434_().m_122424_();

            // Search for Earth entities within 50 blocks
            List<Earth> nearbyEarths = serverWorld.m_45976_(Earth.class, new AABB(pos).m_82400_(50.0));
            // The Earth check runs before the height check. An engine at Y 250 within 50 blocks of
            // an Earth still goes to the Overworld, not to space.
            if (!nearbyEarths.isEmpty()) {
                // Move the ship to the Overworld
                moveToEarthDimension(serverWorld, pos, state, player, direction);
                return InteractionResult.SUCCESS;
            }

            if (currentY >= MAX_Y_THRESHOLD) {
                moveToSpaceDimension(serverWorld, pos, state, player, direction);
            } else {
                duplicateAndMove(serverWorld, pos, state, player, direction);
            }

            // Success is reported even when the target level was missing and nothing moved.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    // Move the surrounding blocks and entities 10 blocks away from the clicked face
    private void duplicateAndMove(ServerLevel serverWorld, BlockPos pos, BlockState state, Player player, Direction direction) {
        // Calculate the offset for the new position based on the clicked direction
        int offsetX = 0, offsetY = 0, offsetZ = 0;

        // There is no default branch because the six directions are all covered. Each one sets
        // exactly one axis to plus or minus 10, so every shift is 10 blocks along a single axis.
        switch (direction) {
            case NORTH -> offsetZ = -10;
            case SOUTH -> offsetZ = 10;
            case WEST -> offsetX = -10;
            case EAST -> offsetX = 10;
            case UP -> offsetY = 10;
            case DOWN -> offsetY = -10;
        }

        // Collect the blocks within the range in all directions (3D space)
        List<BlockPos> blockPositions = new ArrayList<>();
        // This list runs parallel to blockPositions: index i in both describes the same block, so
        // entries must always be appended as a pair.
        List<BlockState> blockStates = new ArrayList<>();

        for (int x = -range; x <= range; x++) {
            for (int y = -range; y <= range; y++) {
                for (int z = -range; z <= range; z++) {
                    BlockPos currentPos = pos.m_7918_(x, y, z);
                    BlockState blockState = serverWorld.m_8055_(currentPos);

                    // Only collect non-air blocks within range
                    if (!blockState.m_60795_()) {
                        // The states are recorded before anything is removed, so each copy uses
                        // the block as it was before the move.
                        blockPositions.add(currentPos);
                        blockStates.add(blockState);
                    }
                }
            }
        }

        // Remove the original blocks first so overlapping placements are not erased
        for (BlockPos blockPos : blockPositions) {
            serverWorld.m_7471_(blockPos, false);
        }

        // Place the blocks in the new location 10 blocks away in the specified direction
        for (int i = 0; i < blockPositions.size(); i++) {
            BlockPos originalPos = blockPositions.get(i);
            BlockPos newPos = originalPos.m_7918_(offsetX, offsetY, offsetZ);
            serverWorld.m_7731_(newPos, blockStates.get(i), 3);
        }

        // Move entities within the range
        AABB boundingBox = new AABB(pos).m_82400_(range);
        // With no excluded entity, the box also contains the clicking player, who moves along with
        // the blocks.
        List<Entity> entities = serverWorld.m_45933_(null, boundingBox);

        for (Entity entity : entities) {
            // Each entity keeps its own coordinates plus the same offset as the blocks, so it
            // stays in the same place relative to the ship.
            entity.m_6021_(entity.m_20185_() + offsetX, entity.m_20186_() + offsetY, entity.m_20189_() + offsetZ);
        }
    }

    // Move the surrounding blocks and entities to the Overworld at a fixed Y level (140)
    private void moveToEarthDimension(ServerLevel serverWorld, BlockPos pos, BlockState state, Player player, Direction direction) {
        // Create a new position for the Overworld
        BlockPos overworldPos = new BlockPos(pos.m_123341_(), 140, pos.m_123343_());

        // Get the Overworld level
        ServerLevel overworld = serverWorld.m_7654_().m_129880_(Level.f_46428_);
        // This return happens before any block is read or removed, so the ship stays where it is
        // if the level cannot be found.
        if (overworld == null) {
            return;
        }

        // Calculate the offset for the new position based on the clicked direction
        int offsetX = 0, offsetY = 0, offsetZ = 0;

        switch (direction) {
            case NORTH -> offsetZ = -10;
            case SOUTH -> offsetZ = 10;
            case WEST -> offsetX = -10;
            case EAST -> offsetX = 10;
            case UP -> offsetY = 10;
            case DOWN -> offsetY = -10;
        }

        // Collect the blocks within the range in all directions (3D space)
        List<BlockPos> blockPositions = new ArrayList<>();
        List<BlockState> blockStates = new ArrayList<>();

        for (int x = -range; x <= range; x++) {
            for (int y = -range; y <= range; y++) {
                for (int z = -range; z <= range; z++) {
                    BlockPos currentPos = pos.m_7918_(x, y, z);
                    BlockState blockState = serverWorld.m_8055_(currentPos);

                    // Only collect non-air blocks within range
                    if (!blockState.m_60795_()) {
                        blockPositions.add(currentPos);
                        blockStates.add(blockState);
                    }
                }
            }
        }

        // Remove blocks from the source level
        for (BlockPos blockPos : blockPositions) {
            serverWorld.m_7471_(blockPos, false);  // Remove block from current location
        }

        // Place blocks at the new Overworld position (maintaining relative position)
        for (int i = 0; i < blockPositions.size(); i++) {
            BlockPos originalPos = blockPositions.get(i);
            // overworldPos shares pos's X and Z, so X and Z come out as the original coordinate
            // plus the offset. Only Y is rebased. For example, with the engine at Y 90, a block at
            // Y 95 and offsetY 10, the block lands at 140 + 5 + 10 = 155.
            BlockPos newPos = new BlockPos(overworldPos.m_123341_() + (originalPos.m_123341_() - pos.m_123341_() + offsetX),
                    140 + (originalPos.m_123342_() - pos.m_123342_() + offsetY),  // Fixed Y-level at 140
                    overworldPos.m_123343_() + (originalPos.m_123343_() - pos.m_123343_() + offsetZ));

            // Place blocks at the new position in the Overworld
            overworld.m_7731_(newPos, blockStates.get(i), 3);
        }

        // Move entities within the range
        AABB boundingBox = new AABB(pos).m_82400_(range);
        List<Entity> entities = serverWorld.m_45933_(null, boundingBox);

        for (Entity entity : entities) {
            // Use the method to move players into the Overworld
            if (entity instanceof ServerPlayer serverPlayer) {
                // Players are rebased the same way as blocks. A player standing 1.0 above an
                // engine at Y 90, with offsetY 0, arrives at Y 141.0.
                serverPlayer.m_8999_(overworld, entity.m_20185_() + offsetX, 140 + (entity.m_20186_() - pos.m_123342_()) + offsetY, entity.m_20189_() + offsetZ, entity.m_146908_(), entity.m_146909_());
            } else {
                // These copies exist because the offsets are reassigned in the switch. They are
                // therefore not effectively final, and the anonymous teleporter could not capture
                // them.
                int finalOffsetX = offsetX;
                int finalOffsetY = offsetY;
                int finalOffsetZ = offsetZ;
                entity.changeDimension(overworld, new ITeleporter() {
                    @Override
                    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
                        // Teleport the entity to the new position in the Overworld
                        entity = repositionEntity.apply(false);
                        if (entity != null) {
                            // The offsets are added to the position the entity has after the
                            // dimension change. Y is still measured against the source engine's Y.
                            entity.m_6021_(entity.m_20185_() + finalOffsetX, 140 + (entity.m_20186_() - pos.m_123342_()) + finalOffsetY, entity.m_20189_() + finalOffsetZ);
                        }
                        return entity;
                    }
                });
            }
        }

        // Place the block after moving all other blocks
        overworld.m_7731_(overworldPos.m_7918_(offsetX, offsetY, offsetZ), state, 3);
    }

    // Move the surrounding blocks and entities to the space dimension at a fixed Y level
    private void moveToSpaceDimension(ServerLevel serverWorld, BlockPos pos, BlockState state, Player player, Direction direction) {
        // Create a new position for the space dimension
        BlockPos spacePos = new BlockPos(pos.m_123341_(), SPACE_Y_LEVEL, pos.m_123343_());

        // Get the Space level
        ServerLevel spaceLevel = serverWorld.m_7654_().m_129880_(ModDimensions.SPACE_LEVEL_KEY);
        // As with the Overworld lookup, the return comes before anything is removed.
        if (spaceLevel == null) {
            // The dimension is missing; handle this case gracefully
            return;
        }

        // Calculate the offset for the new position based on the clicked direction
        int offsetX = 0, offsetY = 0, offsetZ = 0;

        switch (direction) {
            case NORTH -> offsetZ = -10;
            case SOUTH -> offsetZ = 10;
            case WEST -> offsetX = -10;
            case EAST -> offsetX = 10;
            case UP -> offsetY = 10;
            case DOWN -> offsetY = -10;
        }

        // Collect the blocks within the range in all directions (3D space)
        List<BlockPos> blockPositions = new ArrayList<>();
        List<BlockState> blockStates = new ArrayList<>();

        for (int x = -range; x <= range; x++) {
            for (int y = -range; y <= range; y++) {
                for (int z = -range; z <= range; z++) {
                    BlockPos currentPos = pos.m_7918_(x, y, z);
                    BlockState blockState = serverWorld.m_8055_(currentPos);

                    // Only collect non-air blocks within range
                    if (!blockState.m_60795_()) {
                        blockPositions.add(currentPos);
                        blockStates.add(blockState);
                    }
                }
            }
        }

        // Remove blocks from the source level
        for (BlockPos blockPos : blockPositions) {
            serverWorld.m_7471_(blockPos, false);  // Remove block from current location
        }

        // Place blocks at the new space position (maintaining relative position)
        for (int i = 0; i < blockPositions.size(); i++) {
            BlockPos originalPos = blockPositions.get(i);
            // For example, with the engine at Y 205, a block at Y 203 and offsetY 0, the block
            // lands at 60 - 2 = 58.
            BlockPos newPos = spacePos.m_7918_(originalPos.m_123341_() - pos.m_123341_() + offsetX,
                    originalPos.m_123342_() - pos.m_123342_() + offsetY,
                    originalPos.m_123343_() - pos.m_123343_() + offsetZ);

            // Place blocks at the new position in the space dimension
            spaceLevel.m_7731_(newPos, blockStates.get(i), 3);
        }

        // Move entities within the range
        AABB boundingBox = new AABB(pos).m_82400_(range);
        List<Entity> entities = serverWorld.m_45933_(null, boundingBox);

        for (Entity entity : entities) {
            // Use the method to move players into the space dimension
            if (entity instanceof ServerPlayer serverPlayer) {
                // The player arrives at SPACE_Y_LEVEL plus their height above the engine plus the
                // offset, matching where the blocks land.
                serverPlayer.m_8999_(spaceLevel, entity.m_20185_() + offsetX, SPACE_Y_LEVEL + (entity.m_20186_() - pos.m_123342_()) + offsetY, entity.m_20189_() + offsetZ, entity.m_146908_(), entity.m_146909_());
            } else {
                int finalOffsetX = offsetX;
                int finalOffsetY = offsetY;
                int finalOffsetZ = offsetZ;
                entity.changeDimension(spaceLevel, new ITeleporter() {
                    @Override
                    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
                        // Teleport the entity to the new position in the space dimension
                        entity = repositionEntity.apply(false);
                        if (entity != null) {
                            entity.m_6021_(entity.m_20185_() + finalOffsetX, SPACE_Y_LEVEL + (entity.m_20186_() - pos.m_123342_()) + finalOffsetY, entity.m_20189_() + finalOffsetZ);
                        }
                        return entity;
                    }
                });
            }
        }

        // Place the block after moving all other blocks
        spaceLevel.m_7731_(spacePos.m_7918_(offsetX, offsetY, offsetZ), state, 3);
    }
}
