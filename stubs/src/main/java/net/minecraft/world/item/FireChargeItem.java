// Stand-in for Minecraft 1.20.1 (FireChargeItem).
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    public FireChargeItem(Item.Properties properties) {
        super(properties);
    }
}
