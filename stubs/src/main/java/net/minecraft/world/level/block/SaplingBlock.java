// Stand-in for Minecraft 1.20.1 (SaplingBlock: holds the grower that names its tree).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SaplingBlock extends Block {
    /** treeGrower */
    protected final AbstractTreeGrower f_55975_;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.f_55975_ = treeGrower;
    }

    /** the grower (stand-in accessor) */
    public AbstractTreeGrower getTreeGrower() {
        return f_55975_;
    }
}
