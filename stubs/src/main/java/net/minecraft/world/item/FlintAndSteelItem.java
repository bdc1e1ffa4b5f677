// Stand-in for Minecraft 1.20.1 (FlintAndSteelItem).
package net.minecraft.world.item;

/**
 * Lights nothing here: useOn is Item's, which passes, unlike the game's.
 */
public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Item.Properties properties) {
        super(properties);
    }
}
