// Stand-in for Minecraft 1.20.1 (FollowOwnerGoal: walk to the owner once it is far; teleport when very far).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private LivingEntity owner;
    private final double speedModifier;
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;

    /**
     * The canFly flag is ignored here.
     */
    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity o = tamable.m_269323_();
        if (o == null || o.m_5833_() || tamable.m_21827_() || tamable.m_20280_(o) < startDistance * startDistance) {
            return false;
        }
        owner = o;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !tamable.m_21573_().m_26571_() && !tamable.m_21827_() && tamable.m_20280_(owner) > stopDistance * stopDistance;
    }

    @Override
    public void m_8056_() {
        timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        owner = null;
        tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        tamable.m_21563_().m_24960_(owner, 10.0F, 10.0F);
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = m_183277_(10);
            if (tamable.m_20280_(owner) >= 144.0) {
                // Teleports to a fixed offset, without Minecraft's search for a safe random spot
                // near the owner.
                tamable.m_7678_(owner.m_20185_() + 1.0, owner.m_20186_(), owner.m_20189_() + 1.0, tamable.m_146908_(), tamable.m_146909_());
                tamable.m_21573_().m_26573_();
            } else {
                tamable.m_21573_().m_5624_(owner, speedModifier);
            }
        }
    }
}
