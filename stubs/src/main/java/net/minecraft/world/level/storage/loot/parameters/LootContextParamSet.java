// Stand-in for Minecraft 1.20.1 (LootContextParamSet: the kind of context a loot table runs in).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation name) {
}
