/*
 * Sets up the mod's global loot modifier provider for data generation; start adds no modifiers, so
 * it writes no entries of its own.
 */
package net.ralvolio.daleks_and_cybermen.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.GlobalLootModifierProvider;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "daleks_and_cybermen");
    }

    @Override
    protected void start() {
    }
}
