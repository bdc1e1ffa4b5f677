// Stand-in for Forge 47 (ForgeFlowingFluid): a mod's source and flowing fluid, joined to its type, block and bucket.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    private final Supplier<? extends FluidType> fluidType;
    private final Supplier<? extends Fluid> flowing;
    private final Supplier<? extends Fluid> still;
    private final Supplier<? extends Item> bucket;
    private final Supplier<? extends LiquidBlock> block;

    protected ForgeFlowingFluid(Properties properties) {
        this.fluidType = properties.fluidType;
        this.still = properties.still;
        this.flowing = properties.flowing;
        this.bucket = properties.bucket;
        this.block = properties.block;
    }

    public FluidType getFluidType() {
        return fluidType.get();
    }

    @Override
    public Fluid m_5613_() {
        return flowing.get();
    }

    @Override
    public Fluid m_5615_() {
        return still.get();
    }

    @Override
    public Item m_6859_() {
        return bucket != null ? bucket.get() : Items.f_41852_;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return block != null ? legacyBlock(block.get(), state) : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_6212_(Fluid other) {
        return other == still.get() || other == flowing.get();
    }

    public static class Flowing extends ForgeFlowingFluid {
        public Flowing(Properties properties) {
            super(properties);
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }
    }

    public static class Source extends ForgeFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still;
        private final Supplier<? extends Fluid> flowing;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends LiquidBlock> block;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> bucket) {
            this.bucket = bucket;
            return this;
        }

        public Properties block(Supplier<? extends LiquidBlock> block) {
            this.block = block;
            return this;
        }

        /** The stand-in's fluids do not flow: the distance is taken and not used. */
        public Properties slopeFindDistance(int slopeFindDistance) {
            return this;
        }

        /**
         * This value is dropped as well, whereas Forge's fluid uses it as its drop-off per block,
         * 1 unless set.
         */
        public Properties levelDecreasePerBlock(int levelDecreasePerBlock) {
            return this;
        }
    }
}
