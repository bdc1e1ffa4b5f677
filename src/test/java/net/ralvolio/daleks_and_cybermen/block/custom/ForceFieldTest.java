/*
 * Checks force field generators and the force field blocks they create, working straight on the
 * overworld through set() and at(). The first test places generator pairs, ticks the server,
 * counts field blocks of any stage with fields(), then breaks generators to see which fields go.
 * The second test puts single field blocks in place and shows how they move through their three
 * stages: hit by a laser, stepped on, or left next to a neighbour that turns to air. Both tests
 * store the level in the shared field before they call the helpers.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.PlayerInteractions;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;
import org.junit.jupiter.api.Test;

/** J3 force field generator, J4 force fields. */
class ForceFieldTest {
    private ServerLevel level;

    /**
     * Flag 3 is the usual block-update-and-notify setting, so neighbours react to the change just
     * as they would in play.
     */
    private void set(int x, int y, int z, Block block) {
        level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }

    private Block at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    /** How many force field blocks of any stage lie in the box. */
    private int fields(int x1, int y1, int z1, int x2, int y2, int z2) {
        int n = 0;
        // The range is inclusive at both corners, so (1,64,1) to (2,64,2) walks four positions.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(x1, y1, z1), new BlockPos(x2, y2, z2))) {
            n += level.m_8055_(pos).m_60734_() instanceof ForceFields ? 1 : 0;
        }
        return n;
    }

    @Test
    void twoGeneratorsFillThePlaneBetweenThemInEachPlane() {
        Boot.server();
        level = Boot.overworld();
        Block gen = ModBlocks.FORCE_FIELD_GENERATOR.get();
        set(0, 64, 0, gen); // XZ plane: y equal
        set(3, 64, 3, gen);
        set(1, 64, 1, Blocks.f_50069_);
        set(100, 64, 0, gen); // YZ plane: x equal
        set(100, 67, 3, gen);
        set(200, 64, 0, gen); // XY plane: z equal
        set(203, 67, 0, gen);
        set(300, 64, 0, gen); // no plane: nothing
        set(302, 66, 2, gen);
        set(400, 64, 0, gen); // 16 apart, the most a generator reaches
        set(416, 64, 16, gen);
        // Six ticks give the generators time to build their fields before anything is counted.
        Boot.tick(6);

        assertEquals(Blocks.f_50069_, at(1, 64, 1), "a solid block is left in place");
        // Generators at (0,64,0) and (3,64,3) share y, so the plane between them is x 1..2, z
        // 1..2: four cells. The stone keeps one of them, which leaves 3.
        assertEquals(3, fields(1, 64, 1, 2, 64, 2));
        assertEquals(3, fields(-1, 60, -1, 4, 70, 4));
        // The x=100 pair spans y 65..66 and z 1..2, four cells. The z=0 pair checked next spans x
        // 201..202 and y 65..66, also four.
        assertEquals(4, fields(100, 65, 1, 100, 66, 2));
        assertEquals(4, fields(90, 60, -5, 110, 70, 5));
        assertEquals(4, fields(201, 65, 0, 202, 66, 0));
        assertEquals(4, fields(195, 60, -5, 210, 70, 5));
        // (300,64,0) and (302,66,2) share no coordinate, so no field forms.
        assertEquals(0, fields(295, 60, -5, 310, 70, 5));

        // Breaking (3,64,3) clears its field. The x=100 field is about 100 blocks away, so it must
        // survive.
        PlayerInteractions.breakBlock(Boot.player(level, 0.5, 64, -8), new BlockPos(3, 64, 3));
        Boot.tick(10);
        assertEquals(Blocks.f_50016_, at(3, 64, 3));
        assertEquals(0, fields(-1, 60, -1, 4, 70, 4), "breaking a generator clears the field");
        assertEquals(4, fields(100, 65, 1, 100, 66, 2), "fields beyond 15 stay");

        PlayerInteractions.breakBlock(Boot.player(level, 400.5, 64, -8), new BlockPos(400, 64, 0));
        // No ticks follow this break, so clearing the 16-wide field at 400..416 has to happen at
        // once.
        assertEquals(0, fields(400, 64, 0, 416, 64, 16), "the whole field goes, up to 15 away");
    }

    @Test
    void aForceFieldFlaresWhenHitSteppedOnOrOpenedAndCalmsWithNobodyNear() {
        Boot.server();
        level = Boot.overworld();
        Block field = ModBlocks.FORCE_FIELD.get();
        Block field2 = ModBlocks.FORCE_FIELD_2.get();
        Block field3 = ModBlocks.FORCE_FIELD_3.get();

        set(0, 70, 0, field); // hit by a laser
        // The laser starts 3 blocks north of the field and moves 0.5 per tick, so it reaches the
        // block in about six ticks, well within the ten ticked below.
        level.m_7967_(new LaserProjectileEntity(level, 0.5, 70.5, -3.0, new Vec3(0, 0, 0.5)));
        set(20, 69, 0, field); // stepped on
        Boot.spawn(level, EntityType.f_20510_, 20.5, 70, 0.5);
        Boot.tick(10);
        assertEquals(field3, at(0, 70, 0));
        assertEquals(field3, at(20, 69, 0));

        set(40, 70, 0, Blocks.f_50069_); // a neighbour turning to air, someone near
        set(41, 70, 0, field);
        set(42, 70, 0, field);
        // The pig stands two blocks above x=41. That counts as someone near for both field blocks,
        // so the change at x=40 can make them flare.
        Entity near = Boot.spawn(level, EntityType.f_20510_, 41.5, 72, 0.5);
        set(40, 70, 0, Blocks.f_50016_);
        assertEquals(field2, at(42, 70, 0), "stepped to _2 by its neighbour at _3");
        assertEquals(field, at(41, 70, 0), "flared to _3, stepped to force_field by its neighbour at _2");

        // With the pig gone, the next neighbour change at x=43 finds nobody within 2, and x=42
        // settles back to force_field.
        near.m_146870_();
        set(43, 70, 0, Blocks.f_50069_);
        assertEquals(field, at(42, 70, 0), "nobody within 2: back to force_field");
    }
}
