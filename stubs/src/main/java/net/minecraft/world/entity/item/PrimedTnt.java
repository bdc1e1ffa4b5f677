// Stand-in for Minecraft 1.20.1 (PrimedTnt: falls, counts its fuse down, explodes through the level).
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PrimedTnt extends Entity {
    private int fuse = 80;
    private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    public PrimedTnt(Level level, double x, double y, double z, LivingEntity owner) {
        this(EntityType.f_20515_, level);
        m_6034_(x, y, z);
        double angle = level.f_46441_.m_188500_() * Math.PI * 2;
        m_20334_(-Math.sin(angle) * 0.02, 0.2, -Math.cos(angle) * 0.02);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        this.owner = owner;
    }

    @Override
    protected void m_8097_() {
    }

    /** setFuse */
    public void m_32085_(int fuse) {
        this.fuse = fuse;
    }

    /** getFuse */
    public int m_32100_() {
        return fuse;
    }

    /** getOwner */
    public LivingEntity m_19749_() {
        return owner;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_20068_()) {
            m_20256_(m_20184_().m_82520_(0.0, -0.04, 0.0));
        }
        move(m_20184_());
        m_20256_(m_20184_().m_82490_(0.98));
        if (m_20096_()) {
            m_20256_(m_20184_().m_82542_(0.7, -0.5, 0.7));
        }
        int left = fuse - 1;
        m_32085_(left);
        // No smoke particles or water pushing happen while the fuse runs, unlike Minecraft.
        if (left <= 0) {
            m_146870_();
            if (!f_19853_.m_5776_()) {
                f_19853_.m_254849_(this, m_20185_(), m_20227_(0.0625), m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Written as an int, where Minecraft stores the fuse as a short.
        tag.m_128405_("Fuse", fuse);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        fuse = tag.m_128451_("Fuse");
    }
}
