// Stand-in for Minecraft 1.20.1 (ProjectileUtil: the first block or entity on a projectile's path this tick).
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Finds the first block along a projectile's motion this tick, then the nearest entity before that
 * point. Unlike vanilla's collider clip, every non-air block counts as a full cube, tested at
 * points 0.05 apart. So the hit location is a sample point inside the block rather than on its
 * face, and a miss always reports the UP face.
 */
public class ProjectileUtil {
    /** getHitResultOnMoveVector: a block stops the path; the nearest entity (box grown by 0.3) before that wins */
    public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
        Level level = projectile.m_9236_();
        Vec3 motion = projectile.m_20184_();
        Vec3 start = projectile.m_20182_();
        Vec3 end = start.m_82549_(motion);
        HitResult hit = clipBlocks(level, start, end);
        if (hit.m_6662_() != HitResult.Type.MISS) {
            end = hit.m_82450_();
        }
        EntityHitResult entityHit = m_37304_(level, projectile, start, end,
                projectile.m_20191_().m_82369_(motion).m_82400_(1.0), filter);
        return entityHit != null ? entityHit : hit;
    }

    /** getEntityHitResult(level, projectile, from, to, box, filter) */
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity found = null;
        for (Entity entity : level.m_6249_(projectile, box, filter)) {
            Optional<Vec3> clip = entity.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (clip.isPresent()) {
                double d = from.m_82557_(clip.get());
                if (d < best) {
                    found = entity;
                    best = d;
                }
            }
        }
        return found == null ? null : new EntityHitResult(found);
    }

    /** The first non-air block along the segment, in small steps. */
    private static HitResult clipBlocks(Level level, Vec3 start, Vec3 end) {
        Vec3 delta = end.m_82546_(start);
        double length = delta.m_82553_();
        int steps = Math.max(1, (int) Math.ceil(length / 0.05));
        BlockPos last = blockAt(start);
        for (int i = 1; i <= steps; i++) {
            Vec3 point = start.m_82549_(delta.m_82490_((double) i / steps));
            BlockPos pos = blockAt(point);
            if (!pos.equals(last)) {
                if (!level.m_8055_(pos).m_60795_()) {
                    return new BlockHitResult(point, face(last, pos), pos, false);
                }
                last = pos;
            }
        }
        return BlockHitResult.m_82426_(end, Direction.UP, blockAt(end));
    }

    private static BlockPos blockAt(Vec3 v) {
        return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_));
    }

    /** The face of pos that the path came in through, from the block it was in before. */
    private static Direction face(BlockPos from, BlockPos pos) {
        if (from.m_123342_() > pos.m_123342_()) {
            return Direction.UP;
        }
        if (from.m_123342_() < pos.m_123342_()) {
            return Direction.DOWN;
        }
        if (from.m_123341_() > pos.m_123341_()) {
            return Direction.EAST;
        }
        if (from.m_123341_() < pos.m_123341_()) {
            return Direction.WEST;
        }
        return from.m_123343_() > pos.m_123343_() ? Direction.SOUTH : Direction.NORTH;
    }
}
