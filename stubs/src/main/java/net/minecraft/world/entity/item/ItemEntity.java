// Stand-in for Minecraft 1.20.1 (ItemEntity: a dropped stack lying in the level).
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_20334_(level.f_46441_.m_188500_() * 0.2 - 0.1, 0.2, level.f_46441_.m_188500_() * 0.2 - 0.1);
        this.item = stack;
    }

    @Override
    protected void m_8097_() {
    }

    /** getItem */
    public ItemStack m_32055_() {
        return item;
    }

    /** setPickUpDelay */
    public void m_32010_(int ticks) {
        this.pickupDelay = ticks;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0) {
            --pickupDelay;
        }
        if (!m_20068_()) {
            m_20256_(m_20184_().m_82520_(0.0, -0.04, 0.0));
        }
        move(m_20184_());
        m_20256_(m_20184_().m_82490_(m_20096_() ? 0.5 : 0.98));
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Only the delay is saved and loaded, so a reloaded entity keeps the empty stack;
        // Minecraft also stores the item, age and health.
        tag.m_128405_("PickupDelay", pickupDelay);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        pickupDelay = tag.m_128451_("PickupDelay");
    }
}
