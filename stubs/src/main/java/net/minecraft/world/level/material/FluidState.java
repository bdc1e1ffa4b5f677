// Stand-in for Minecraft 1.20.1 (FluidState: a fluid, how much of it, and whether it is falling).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Fluid type;
    private final int amount;
    private final boolean falling;

    public FluidState(Fluid type, int amount, boolean falling) {
        this.type = type;
        this.amount = amount;
        this.falling = falling;
    }

    /** getType */
    public Fluid m_76152_() {
        return type;
    }

    /** is(tag) */
    public boolean m_205070_(TagKey<Fluid> tag) {
        return type.m_205067_(tag);
    }

    /** isEmpty */
    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }

    /** isSource */
    public boolean m_76170_() {
        return type.m_7444_(this);
    }

    /** getAmount: 8 for a full block */
    public int m_76186_() {
        return amount;
    }

    /** isFalling (stand-in's own accessor for the FALLING property) */
    public boolean isFalling() {
        return falling;
    }

    /** createLegacyBlock */
    public BlockState m_76188_() {
        return type.m_5804_(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FluidState f && f.type == type && f.amount == amount && f.falling == falling;
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + amount) * 2 + (falling ? 1 : 0);
    }

    @Override
    public String toString() {
        return type + "[amount=" + amount + ", falling=" + falling + "]";
    }
}
