/*
 * A hostile pathfinding mob whose behaviour comes entirely from the goals it registers: floating,
 * seeking an empty shell through FindEmptyDalekShell, melee attacks, strolling and looking at
 * nearby living entities. Which entities it attacks is decided by isNotDalek, which relies on
 * ModEntities.getDalek.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.Level;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.ai.FindEmptyDalekShell;

public class DalekEntity extends PathfinderMob {


    public DalekEntity(EntityType<? extends PathfinderMob> entityType, Level world) {
        super(entityType, world);
    }



    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(0, new FloatGoal(this));

        // FindEmptyDalekShell and MeleeAttackGoal share priority 1, so neither interrupts the
        // other once running; FloatGoal at 0 outranks both.
        f_21345_.m_25352_(1, new FindEmptyDalekShell(this, 1, true));

        f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
        f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));

        // The target goal goes in f_21346_ rather than f_21345_; it rechecks at random with
        // interval 10 and needs the target to be seen and reachable.
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, this::isNotDalek));
        f_21345_.m_25352_(3, new LookAtPlayerGoal(this, LivingEntity.class, 6.0F));
    }



    /**
     * Gives the walk animation 0 unless the pose is STANDING, otherwise partial tick × 6 capped at
     * 1: 0.1 gives 0.6, 0.25 gives 1.0.
     */
    protected void m_267689_(float pPartialTick) {
        float f = 0.0F;
        if (this.m_20089_() == Pose.STANDING) {
            f = Math.min(pPartialTick * 6.0F, 1.0F);
        }
        this.f_267362_.m_267566_(f, 0.2F);
    }


    /**
     * Anything riding an EmptyDalekShellEntity is refused; a shell itself passes when getDalek is
     * true, every other entity when it is false.
     */
    public boolean isNotDalek(LivingEntity livingEntity) {
        Entity entity = livingEntity.m_20202_();
        if (entity instanceof EmptyDalekShellEntity) {
            return false;
        } else if (livingEntity instanceof EmptyDalekShellEntity) {
            return ModEntities.getDalek(livingEntity);
        } else {
            return !ModEntities.getDalek(livingEntity);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 5)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 0.4);
    }
}
