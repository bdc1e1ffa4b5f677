// Stand-in for Minecraft 1.20.1 (BreakDoorGoal: a mob walking into a closed door breaks it in 240 ticks).
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BreakDoorGoal extends Goal {
    private final Mob mob;
    private final Predicate<Difficulty> validDifficulties;
    private BlockPos doorPos;
    private int breakTime;

    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
        this.mob = mob;
        this.validDifficulties = validDifficulties;
    }

    private BlockPos closedDoorAhead() {
        BlockPos pos = mob.m_20183_().m_121945_(mob.m_6374_());
        for (BlockPos p : new BlockPos[] {pos, pos.m_7494_()}) {
            BlockState state = mob.m_9236_().m_8055_(p);
            if (state.m_60734_() instanceof DoorBlock door && !door.m_52815_(state)) {
                return p;
            }
        }
        return null;
    }

    @Override
    public boolean m_8036_() {
        // No mob-griefing game rule is checked, and the door is found in the block faced rather
        // than along the path as in Minecraft.
        if (!mob.f_19862_ || !validDifficulties.test(mob.m_9236_().m_46791_())) {
            return false;
        }
        doorPos = closedDoorAhead();
        return doorPos != null;
    }

    @Override
    public void m_8056_() {
        breakTime = 0;
    }

    @Override
    public boolean m_8045_() {
        return breakTime <= 240 && doorPos != null && mob.m_9236_().m_8055_(doorPos).m_60734_() instanceof DoorBlock door
                && !door.m_52815_(mob.m_9236_().m_8055_(doorPos)) && doorPos.m_203198_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_()) < 4.0;
    }

    @Override
    public void m_8037_() {
        ++breakTime;
        if (breakTime == 240) {
            mob.m_9236_().m_7471_(doorPos, false);
        }
    }
}
