// Stand-in for Minecraft 1.20.1 (Villager: a plain mob of its type that can have a child and takes a right-click).
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    @Override
    public Villager m_142606_(ServerLevel level, AgeableMob otherParent) {
        return EntityType.f_20492_.m_20615_(level);
    }

    /** mobInteract: the villager takes a right-click (trading, or a shake of the head) unless the player sneaks */
    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return m_6084_() && !player.m_6047_() ? InteractionResult.SUCCESS : super.m_6071_(player, hand);
    }
}
