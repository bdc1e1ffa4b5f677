package net.ralvolio.daleks_and_cybermen.block.custom;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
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
import net.ralvolio.daleks_and_cybermen.worldgen.dimensions.ModDimensions;

/**
 * This works like the ship engine, but every use changes level and keeps the X, Y and Z
 * coordinates. The only shift is the fixed upward offset.
 */
public class VortexEngine extends Block {

    private static final int SPACE_Y_LEVEL = 60;
    private static final int MAX_Y_THRESHOLD = 200;
    /**
     * The range is fixed at 15, so each use reads 31^3 = 29791 cells.
     */
    public int range = 15;

    public VortexEngine(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!world.f_46443_) {  // Ensure this only happens on the server side
            ServerLevel serverWorld = (ServerLevel) world;
            // The Overworld, Classic and Cave Game levels form a cycle, and the two Skaro levels
            // swap with each other. In any other level nothing moves, but the call still returns
            // success.
            if (serverWorld.m_46472_() == Level.f_46428_) {  // Check if the block is in the Overworld
                // Teleport to the Classic dimension
                moveToCustomDimension(serverWorld, pos, state, player, ModDimensions.CLASSIC_LEVEL_KEY, Direction.UP);
            }  else if (serverWorld.m_46472_() == ModDimensions.CLASSIC_LEVEL_KEY) {
                // From the Classic dimension, teleport to the Cave Game dimension
                moveToCustomDimension(serverWorld, pos, state, player, ModDimensions.CAVE_GAME_LEVEL_KEY, Direction.UP);
            } else if (serverWorld.m_46472_() == ModDimensions.CAVE_GAME_LEVEL_KEY) {
                // From the Cave Game dimension, teleport back to the Overworld
                moveToCustomDimension(serverWorld, pos, state, player, Level.f_46428_, Direction.UP);
            } else if (serverWorld.m_46472_() == ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY) {
                // If the player is in the Skaro pre-1000 Year War dimension, teleport them to the post-1000 Year War dimension
                moveToCustomDimension(serverWorld, pos, state, player, ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY, Direction.UP);
            } else if (serverWorld.m_46472_() == ModDimensions.SKARO_AFTER_1000_YEAR_WAR_LEVEL_KEY) {
                // If the player is in the Skaro post-1000 Year War dimension, teleport them to the pre-1000 Year War dimension
                moveToCustomDimension(serverWorld, pos, state, player, ModDimensions.SKARO_PRE_1000_YEAR_WAR_LEVEL_KEY, Direction.UP);
            }

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    // Move the block and all surrounding blocks to a new dimension while maintaining their relative positions
    private void moveToCustomDimension(ServerLevel serverWorld, BlockPos pos, BlockState state, Player player, ResourceKey<Level> targetDimension, Direction direction) {
        // Create a new position for the custom dimension
        BlockPos targetPos = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());

        // Get the target level (dimension)
        ServerLevel targetLevel = serverWorld.m_7654_().m_129880_(targetDimension);
        // This return happens before any block is read or removed, so the structure stays intact
        // if the target level cannot be found.
        if (targetLevel == null) {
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
                        // blockPositions and blockStates are parallel lists and must always grow
                        // together.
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

        // Place blocks at the new target position (maintaining relative position)
        for (int i = 0; i < blockPositions.size(); i++) {
            BlockPos originalPos = blockPositions.get(i);
            BlockPos newPos = targetPos.m_7918_(originalPos.m_123341_() - pos.m_123341_() + offsetX,
                    originalPos.m_123342_() - pos.m_123342_() + offsetY,
                    originalPos.m_123343_() - pos.m_123343_() + offsetZ);

            // Place blocks at the new position in the target dimension
            targetLevel.m_7731_(newPos, blockStates.get(i), 3);
        }

        // Move entities within the range
        AABB boundingBox = new AABB(pos).m_82400_(range);
        List<Entity> entities = serverWorld.m_45933_(null, boundingBox);

        for (Entity entity : entities) {
            // Use the method to move players into the target dimension
            if (entity instanceof ServerPlayer serverPlayer) {
                // Players keep their coordinates plus the offset, so they stay in the same place
                // relative to the moved blocks.
                serverPlayer.m_8999_(targetLevel, entity.m_20185_() + offsetX, entity.m_20186_() + offsetY, entity.m_20189_() + offsetZ, entity.m_146908_(), entity.m_146909_());
            } else {
                // These copies are needed because the switch reassigns the offsets, so the
                // originals cannot be captured by the anonymous class.
                int finalOffsetX = offsetX;
                int finalOffsetY = offsetY;
                int finalOffsetZ = offsetZ;
                entity.changeDimension(targetLevel, new ITeleporter() {
                    @Override
                    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
                        // Teleport the entity to the new position in the target dimension
                        entity = repositionEntity.apply(false);
                        if (entity != null) {
                            // The offset is applied to whatever position the repositioned entity
                            // has in the target level.
                            entity.m_6021_(entity.m_20185_() + finalOffsetX, entity.m_20186_() + finalOffsetY, entity.m_20189_() + finalOffsetZ);
                        }
                        return entity;
                    }
                });
            }
        }

        // Place the block after moving all other blocks
        targetLevel.m_7731_(targetPos.m_7918_(offsetX, offsetY, offsetZ), state, 3);
    }
}
