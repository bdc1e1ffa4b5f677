/*
 * Turns a thrown projectile into a RemoteControllSpiderEntity where it hits a block. m_8060_
 * builds the spider only when f_46443_ is false, places it one unit above the projectile's
 * m_146903_/m_146904_/m_146907_ point with the projectile's rotation, adds it with m_7967_, and
 * then removes the projectile.
 */
package net.ralvolio.daleks_and_cybermen.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.RemoteControllSpiderEntity;

public class RemoteControllSpiderProjectileEntity extends ThrowableItemProjectile {
    public RemoteControllSpiderProjectileEntity(EntityType<? extends ThrowableItemProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public RemoteControllSpiderProjectileEntity(Level pLevel) {
        super(ModEntities.REMOTE_CONTROL_SPIDER_PROJECTILE.get(), pLevel);
    }

    public RemoteControllSpiderProjectileEntity(Level pLevel, LivingEntity livingEntity) {
        super(ModEntities.REMOTE_CONTROL_SPIDER_PROJECTILE.get(), livingEntity, pLevel);
    }

    @Override
    protected Item m_7881_() {
        return null;
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        Level world = this.m_9236_();

        // The spider is created only when f_46443_ is false. The m_146870_ call below still runs
        // in both cases.
        if(!this.m_9236_().f_46443_) {
            RemoteControllSpiderEntity spider = new RemoteControllSpiderEntity(ModEntities.REMOTE_CONTROLL_SPIDER.get(), world);
            // The rotation is copied from the projectile. The spawn point is one unit higher: an
            // m_146904_ of 64 places the spider at 65.
            spider.m_7678_(this.m_146903_(), this.m_146904_() + 1, this.m_146907_(), this.m_146908_(), this.m_146909_());
            world.m_7967_(spider);
        }
        // The projectile is removed before the parent m_8060_ runs.
        this.m_146870_();
        super.m_8060_(pResult);
    }
}
