// Stand-in for Minecraft 1.20.1 (BucketItem, with Forge's fluid-supplier constructor): places its fluid's block.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fluidSupplier = fluid;
    }

    public Fluid getFluid() {
        return fluidSupplier.get();
    }

    /** useOn: the fluid's source block goes in the clicked spot if it is air, else next to the clicked face; the bucket is emptied unless creative */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        if (!level.m_8055_(pos).m_60795_()) {
            pos = pos.m_121945_(context.m_43719_());
        }
        if (!level.m_8055_(pos).m_60795_()) {
            return InteractionResult.FAIL;
        }
        BlockState state = getFluid().m_76145_().m_76188_();
        if (!level.m_7731_(pos, state, 11)) {
            return InteractionResult.FAIL;
        }
        Player player = context.m_43723_();
        if (player != null && !player.m_7500_()) {
            player.m_21008_(context.m_43724_(), new ItemStack(m_41469_() != null ? m_41469_() : Items.f_42446_));
        }
        return InteractionResult.SUCCESS;
    }
}
