// Stand-in for Minecraft 1.20.1 (BucketItem).
package net.minecraft.world.item;

public class BucketItem extends Item {
}
