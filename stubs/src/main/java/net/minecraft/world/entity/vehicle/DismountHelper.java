// Stand-in for Minecraft 1.20.1 (DismountHelper: where a rider may get off).
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/**
 * Lists the eight spots around a vehicle where a rider may step off, and tests a landing box.
 * Unlike vanilla, the box test treats every non-air block as solid whatever its collision shape,
 * and skips the world border check.
 */
public class DismountHelper {
    /** offsetsForDirection: the spots beside, behind and ahead, sides first */
    public static int[][] m_38467_(Direction direction) {
        Direction cw = direction.m_122427_();
        Direction ccw = cw.m_122424_();
        Direction back = direction.m_122424_();
        return new int[][] {
                {cw.m_122429_(), cw.m_122431_()},
                {ccw.m_122429_(), ccw.m_122431_()},
                {back.m_122429_() + cw.m_122429_(), back.m_122431_() + cw.m_122431_()},
                {back.m_122429_() + ccw.m_122429_(), back.m_122431_() + ccw.m_122431_()},
                {direction.m_122429_() + cw.m_122429_(), direction.m_122431_() + cw.m_122431_()},
                {direction.m_122429_() + ccw.m_122429_(), direction.m_122431_() + ccw.m_122431_()},
                {back.m_122429_(), back.m_122431_()},
                {direction.m_122429_(), direction.m_122431_()}};
    }

    /** isBlockFloorValid */
    public static boolean m_38439_(double height) {
        return !Double.isInfinite(height) && height < 1.0;
    }

    /** canDismountTo: every block the box touches is air */
    public static boolean m_38456_(Level level, LivingEntity entity, AABB box) {
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++) {
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++) {
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    if (!level.m_8055_(new BlockPos(x, y, z)).m_60795_()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
