// Stand-in for Minecraft 1.20.1 (BlockBehaviour: what every block does by default, its Properties and its states' base).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** getShape: the outline */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return VoxelShape.BLOCK;
    }

    /** getCollisionShape */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Minecraft takes the outline with an empty collision context here; this stub passes the
        // caller's context on.
        return properties.hasCollision ? state.m_60651_(level, pos, context) : VoxelShape.EMPTY;
    }

    /** use: a player right-clicks the block */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** neighborChanged */
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
    }

    /** onPlace */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
    }

    /** onRemove */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
    }

    /** tick: a scheduled tick comes due */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /** onProjectileHit */
    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
    }

    /** isSignalSource */
    public boolean m_7899_(BlockState state) {
        return false;
    }

    /** getSignal: the power this block gives towards the neighbour on the given side */
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    /** getLootTable: blocks/<id>, or the empty table for a block without loot */
    public final net.minecraft.resources.ResourceLocation m_60589_() {
        if (properties.noLootTable) {
            return net.minecraft.world.level.storage.loot.BuiltInLootTables.f_78712_;
        }
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey((Block) this);
        return new net.minecraft.resources.ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    /** getExplosionResistance */
    public float m_7325_() {
        return properties.explosionResistance;
    }

    /** getFluidState */
    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    public static class Properties {
        float explosionResistance;
        boolean hasCollision = true;
        boolean isAir;
        boolean noLootTable;

        private Properties() {
        }

        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy: the settings of another block */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties;
            Properties p = new Properties();
            p.explosionResistance = from.explosionResistance;
            p.hasCollision = from.hasCollision;
            p.isAir = from.isAir;
            p.noLootTable = from.noLootTable;
            return p;
        }

        /** strength(destroyTime, explosionResistance): only the resistance plays a part here */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            // destroyTime is dropped here, while Minecraft stores it as the block's hardness.
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** strength */
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        /** instabreak */
        public Properties m_60966_() {
            return m_60978_(0.0F);
        }

        /** noOcclusion: nothing is rendered here */
        public Properties m_60955_() {
            // Minecraft also marks the block as not occluding; this stub keeps no such flag.
            return this;
        }

        /** noCollission */
        public Properties m_60910_() {
            // Minecraft also clears the occlusion flag here; this stub only turns collision off.
            this.hasCollision = false;
            return this;
        }

        /** lightLevel */
        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            // The function is ignored here, while Minecraft stores it as the block's light
            // emission.
            return this;
        }

        /** noLootTable */
        public Properties m_222994_() {
            this.noLootTable = true;
            return this;
        }

        /** air: a block that is air (stand-in's own setting) */
        public Properties air() {
            this.isAir = true;
            return this;
        }
    }

    public abstract static class BlockStateBase {
        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;
        private final StateDefinition<Block, BlockState> definition;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
            this.owner = owner;
            this.values = values;
            this.definition = definition;
        }

        /** getBlock */
        public Block m_60734_() {
            return owner;
        }

        /** is(block) */
        public boolean m_60713_(Block block) {
            return owner == block;
        }

        /** isAir */
        public boolean m_60795_() {
            return owner.properties.isAir;
        }

        /** getShape(context) */
        public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
            return owner.m_5940_(asState(), level, pos, context);
        }

        /** getCollisionShape */
        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
            return owner.m_5939_(asState(), level, pos, CollisionContext.m_82749_());
        }

        /** getFluidState */
        public FluidState m_60819_() {
            return owner.m_5888_(asState());
        }

        /** getSignal */
        public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) {
            return owner.m_6378_(asState(), level, pos, direction);
        }

        /** Forge: onDestroyedByPlayer, what the host calls when a player breaks the block */
        public boolean onDestroyedByPlayer(Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
            return owner.onDestroyedByPlayer(asState(), level, pos, player, willHarvest, fluid);
        }

        /** hasProperty */
        public boolean m_61138_(Property<?> property) {
            return values.containsKey(property);
        }

        /** getValue */
        public <T extends Comparable<T>> T m_61143_(Property<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
            }
            return property.m_61709_().cast(value);
        }

        /** setValue */
        public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
            if (!values.containsKey(property)) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
            }
            if (!property.m_6908_().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
            }
            Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
            changed.put(property, value);
            return definition.lookup(changed);
        }

        private BlockState asState() {
            return (BlockState) this;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(owner.toString());
            if (!values.isEmpty()) {
                text.append('[');
                values.forEach((property, value) -> text.append(text.charAt(text.length() - 1) == '[' ? "" : ",")
                        .append(property.m_61708_()).append('=').append(value));
                text.append(']');
            }
            return text.toString();
        }
    }
}
