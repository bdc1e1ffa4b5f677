// Stand-in for Minecraft 1.20.1 (BreedGoal: an animal in love finds a partner within 8 and breeds after 60 ticks).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    private final Class<? extends Animal> partnerClass;
    protected Animal f_25115_;
    private int loveTime;
    private final double speedModifier;

    public BreedGoal(Animal animal, double speedModifier) {
        this(animal, speedModifier, animal.getClass());
    }

    public BreedGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
        this.f_25113_ = animal;
        this.speedModifier = speedModifier;
        this.partnerClass = partnerClass;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!f_25113_.m_27593_()) {
            return false;
        }
        f_25115_ = getFreePartner();
        return f_25115_ != null;
    }

    @Override
    public boolean m_8045_() {
        return f_25115_.m_6084_() && f_25115_.m_27593_() && loveTime < 60;
    }

    @Override
    public void m_8041_() {
        f_25115_ = null;
        loveTime = 0;
    }

    @Override
    public void m_8037_() {
        f_25113_.m_21563_().m_24960_(f_25115_, 10.0F, 10.0F);
        f_25113_.m_21573_().m_5624_(f_25115_, speedModifier);
        ++loveTime;
        if (loveTime >= m_183277_(60) && f_25113_.m_20280_(f_25115_) < 9.0) {
            f_25113_.m_27563_((ServerLevel) f_25113_.m_9236_(), f_25115_);
        }
    }

    private Animal getFreePartner() {
        // This takes every animal of the partner class in a box reaching 8 past each side, with no
        // distance-8 check, unlike Minecraft's targeting conditions.
        List<? extends Animal> list = f_25113_.m_9236_().m_6443_(partnerClass, f_25113_.m_20191_().m_82400_(8.0), a -> true);
        double best = Double.MAX_VALUE;
        Animal partner = null;
        for (Animal other : list) {
            if (f_25113_.m_7848_(other) && f_25113_.m_20280_(other) < best) {
                partner = other;
                best = f_25113_.m_20280_(other);
            }
        }
        return partner;
    }
}
