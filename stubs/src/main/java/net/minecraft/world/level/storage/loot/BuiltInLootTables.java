// Stand-in for Minecraft 1.20.1 (BuiltInLootTables: the loot table ids the game names).
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;

public class BuiltInLootTables {
    /** EMPTY: no loot */
    public static final ResourceLocation f_78712_ = new ResourceLocation("empty");
}
