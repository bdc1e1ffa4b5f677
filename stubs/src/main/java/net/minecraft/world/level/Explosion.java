// Stand-in for Minecraft 1.20.1 with Forge 47 (Explosion): blocks it can break in its radius, damage and push to entities within twice its radius.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean breaksBlocks;
    private final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean breaksBlocks) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.breaksBlocks = breaksBlocks;
    }

    /** explode: finds the blocks to break, posts Detonate, then hurts and pushes the entities in range */
    public void m_46061_() {
        BlockPos center = BlockPos.m_274561_(x, y, z);
        int r = Mth.m_14107_(radius);
        // The game casts rays of random strength from the centre that weaken through each block
        // crossed, while here each block is judged alone by distance and its own resistance, with
        // no randomness and no shielding.
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-r, -r, -r), center.m_7918_(r, r, r))) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || !state.m_60819_().m_76178_()) {
                continue;
            }
            double dist = Math.sqrt(pos.m_123331_(center));
            float power = radius * (1.0F - (float) (dist / radius)) - (state.m_60734_().m_7325_() + 0.3F) * 0.3F;
            if (dist <= radius && power > 0.0F) {
                toBlow.add(pos);
            }
        }
        float diameter = radius * 2.0F;
        List<Entity> entities = level.m_45933_(source, new AABB(x - diameter - 1, y - diameter - 1, z - diameter - 1,
                x + diameter + 1, y + diameter + 1, z + diameter + 1));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, entities));
        Vec3 center3 = new Vec3(x, y, z);
        for (Entity entity : entities) {
            double distance = Math.sqrt(entity.m_20238_(center3)) / diameter;
            if (distance > 1.0) {
                continue;
            }
            double dx = entity.m_20185_() - x;
            double dy = (entity instanceof PrimedTnt ? entity.m_20186_() : entity.m_20188_()) - y;
            double dz = entity.m_20189_() - z;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length == 0.0) {
                continue;
            }
            double impact = 1.0 - distance;
            // The game also scales impact by how much of the entity the blast sees past blocks.
            entity.m_6469_(level.m_269111_().m_269093_(this), (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0));
            entity.m_20256_(entity.m_20184_().m_82520_(dx / length * impact, dy / length * impact, dz / length * impact));
        }
    }

    /** finalizeExplosion: breaks the blocks found, if this explosion breaks blocks */
    public void m_46075_(boolean spawnParticles) {
        if (breaksBlocks) {
            for (BlockPos pos : toBlow) {
                // There are no drops, no fire and no Forge onBlockExploded call here, unlike the
                // game.
                level.m_7731_(pos, level.m_6425_(pos).m_76188_(), 3);
            }
        }
    }

    /** getIndirectSourceEntity: the living entity behind the explosion, if any */
    public LivingEntity m_253049_() {
        if (source instanceof LivingEntity living) {
            return living;
        }
        if (source instanceof Projectile projectile && projectile.m_19749_() instanceof LivingEntity owner) {
            return owner;
        }
        return null;
    }

    /** Forge: getPosition */
    public Vec3 getPosition() {
        return new Vec3(x, y, z);
    }
}
