// Stand-in for Minecraft 1.20.1 (ThrowableItemProjectile: a thrown item).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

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

    /** getDefaultItem */
    protected abstract Item m_7881_();

    /** setItem */
    public void m_37446_(ItemStack stack) {
        this.item = stack.m_41777_();
    }

    /** getItem: the set item, else the default one */
    public ItemStack m_7846_() {
        if (!item.m_41619_()) {
            return item;
        }
        Item def = m_7881_();
        return def == null ? ItemStack.f_41583_ : new ItemStack(def);
    }
}
