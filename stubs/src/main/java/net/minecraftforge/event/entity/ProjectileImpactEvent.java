// Stand-in for Forge 47 (ProjectileImpactEvent: a projectile about to hit; cancelling ignores the hit).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ProjectileImpactEvent extends EntityEvent {
    public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
        super(projectile);
    }
}
