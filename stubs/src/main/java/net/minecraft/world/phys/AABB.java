// Stand-in for Minecraft 1.20.1 (AABB: an axis-aligned box).
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
    /** minX */
    public final double f_82288_;
    /** minY */
    public final double f_82289_;
    /** minZ */
    public final double f_82290_;
    /** maxX */
    public final double f_82291_;
    /** maxY */
    public final double f_82292_;
    /** maxZ */
    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    /** the one block at pos */
    public AABB(BlockPos pos) {
        this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
    }

    /** the box between two blocks' corners */
    public AABB(BlockPos a, BlockPos b) {
        this(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
    }

    public AABB(Vec3 a, Vec3 b) {
        this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
    }

    /** inflate */
    public AABB m_82400_(double amount) {
        return m_82377_(amount, amount, amount);
    }

    /** inflate(x, y, z) */
    public AABB m_82377_(double x, double y, double z) {
        return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    /** move(vec) */
    public AABB m_82383_(Vec3 by) {
        return m_82386_(by.f_82479_, by.f_82480_, by.f_82481_);
    }

    /** move(x, y, z) */
    public AABB m_82386_(double x, double y, double z) {
        return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    /** expandTowards */
    public AABB m_82369_(Vec3 by) {
        double x1 = f_82288_, y1 = f_82289_, z1 = f_82290_, x2 = f_82291_, y2 = f_82292_, z2 = f_82293_;
        if (by.f_82479_ < 0) x1 += by.f_82479_; else x2 += by.f_82479_;
        if (by.f_82480_ < 0) y1 += by.f_82480_; else y2 += by.f_82480_;
        if (by.f_82481_ < 0) z1 += by.f_82481_; else z2 += by.f_82481_;
        return new AABB(x1, y1, z1, x2, y2, z2);
    }

    /** intersects */
    public boolean m_82381_(AABB other) {
        return f_82288_ < other.f_82291_ && f_82291_ > other.f_82288_
                && f_82289_ < other.f_82292_ && f_82292_ > other.f_82289_
                && f_82290_ < other.f_82293_ && f_82293_ > other.f_82290_;
    }

    /** clip: where the segment from one point to another first enters the box */
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double tMin = 0.0, tMax = 1.0;
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
        double[] min = {f_82288_, f_82289_, f_82290_};
        double[] max = {f_82291_, f_82292_, f_82293_};
        for (int i = 0; i < 3; i++) {
            if (Math.abs(delta[i]) < 1.0E-9) {
                if (start[i] < min[i] || start[i] > max[i]) {
                    return Optional.empty();
                }
            } else {
                double t1 = (min[i] - start[i]) / delta[i];
                double t2 = (max[i] - start[i]) / delta[i];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) {
                    return Optional.empty();
                }
            }
        }
        if (tMin <= 0.0) {
            return Optional.empty(); // a path that starts inside the box (or on it) does not clip it
        }
        return Optional.of(new Vec3(start[0] + delta[0] * tMin, start[1] + delta[1] * tMin, start[2] + delta[2] * tMin));
    }

    @Override
    public String toString() {
        return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
    }
}
