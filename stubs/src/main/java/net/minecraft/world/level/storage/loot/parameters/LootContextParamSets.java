// Stand-in for Minecraft 1.20.1 (LootContextParamSets: the kinds of loot context).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    /** BLOCK */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("block"));
}
