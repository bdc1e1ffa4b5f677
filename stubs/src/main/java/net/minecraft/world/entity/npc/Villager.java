// Stand-in for Minecraft 1.20.1 (Villager: a plain mob of its type that can have a child).
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    @Override
    public Villager m_142606_(ServerLevel level, AgeableMob otherParent) {
        return EntityType.f_20492_.m_20615_(level);
    }
}
