// Stand-in for Minecraft 1.20.1 (ThrowableItemProjectile: a thrown item).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike vanilla, getItem gives the empty stack rather than the default item when none was set,
 * and the item is neither synced nor saved.
 */
public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    @Override
    protected void m_8097_() {
    }

    /** setItem: keeps one of the thrown stack */
    public void m_37446_(ItemStack stack) {
        this.item = stack.m_255036_(1);
    }

    /** getItem */
    public ItemStack m_7846_() {
        return item;
    }

    /** getDefaultItem */
    protected abstract Item m_7881_();
}
