// Stand-in for Minecraft 1.20.1 (TamableAnimal: an owner, sitting).
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Tamable animal keyed by an owner UUID, with owner and sitting order saved to NBT; tameness here
 * is just having an owner, where Minecraft keeps a separate tame flag.
 */
public abstract class TamableAnimal extends Animal {
    private UUID ownerUUID;
    private boolean orderedToSit;
    private boolean inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** isTame */
    public boolean m_21824_() {
        return ownerUUID != null;
    }

    /** tame */
    public void m_21828_(Player player) {
        ownerUUID = player.m_20148_();
    }

    /** getOwner: the owning player, if in this level */
    public LivingEntity m_269323_() {
        if (ownerUUID == null) {
            return null;
        }
        for (Player player : f_19853_.m_6907_()) {
            if (ownerUUID.equals(player.m_20148_())) {
                return player;
            }
        }
        return null;
    }

    /** isOwnedBy */
    public boolean m_21830_(LivingEntity entity) {
        return entity == m_269323_();
    }

    /** wantsToAttack */
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        return true;
    }

    /** isOrderedToSit */
    public boolean m_21827_() {
        return orderedToSit;
    }

    /** setOrderedToSit */
    public void m_21839_(boolean sit) {
        orderedToSit = sit;
    }

    /** setInSittingPose */
    public void m_21837_(boolean sitting) {
        inSittingPose = sitting;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            ownerUUID = tag.m_128342_("Owner");
        }
        orderedToSit = tag.m_128471_("Sitting");
        inSittingPose = orderedToSit;
    }
}
