// Stand-in for Minecraft 1.20.1 (Fluid).
package net.minecraft.world.level.material;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Fluid {
    private static final Map<TagKey<Fluid>, Set<Fluid>> TAGS = new HashMap<>();

    /** puts a fluid in a tag (the vanilla fluid tags; no tag files are read here) */
    public static void bindTag(TagKey<Fluid> tag, Fluid fluid) {
        TAGS.computeIfAbsent(tag, t -> new HashSet<>()).add(fluid);
    }

    /** is(tag) */
    public boolean m_205067_(TagKey<Fluid> tag) {
        return TAGS.getOrDefault(tag, Set.of()).contains(this);
    }
    /** defaultFluidState */
    public FluidState m_76145_() {
        return new FluidState(this, 8, false);
    }

    /** isSource */
    public abstract boolean m_7444_(FluidState state);

    /** getAmount */
    public abstract int m_7430_(FluidState state);

    /** getBucket */
    public abstract Item m_6859_();

    /** createLegacyBlock: the block state that holds this fluid */
    protected abstract BlockState m_5804_(FluidState state);

    /** isSame */
    public boolean m_6212_(Fluid other) {
        return other == this;
    }

    @Override
    public String toString() {
        return "Fluid{" + ForgeRegistries.FLUIDS.getKey(this) + "}";
    }
}
