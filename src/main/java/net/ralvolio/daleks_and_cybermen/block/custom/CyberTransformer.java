/*
 * Converts a nearby villager into a CybermanEntity in two scheduled stages. When m_6861_ runs on
 * the server with world.m_276867_ true, the closest villager within 16 blocks is moved on top of
 * the block, slowed, and flagged with a "startTransformation" persistent tag. A callback to
 * m_213897_ is then scheduled with a delay of 400. That callback spawns a CybermanVillagerEntity
 * in place of the first flagged villager and schedules another callback 600 later; a callback that
 * finds no flagged villager instead swaps the first CybermanVillagerEntity in range for a
 * CybermanEntity. When a player breaks the block, the transformation effect is stripped from
 * living entities within 5 blocks.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanVillagerEntity;

import org.jetbrains.annotations.NotNull;

public class CyberTransformer extends Block {
    /**
     * Delay passed to m_186460_ when a villager is pulled in, before m_213897_ converts it.
     */
    private static final int TRANSFORM_TO_CYBERMAN_VILLAGER_DELAY = 400;
    private static final int TRANSFORM_TO_CYBERMAN_DELAY = 1000;
    public CyberTransformer(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
        // The parent call runs first, and its result is returned unchanged after the effect
        // cleanup.
        boolean result = super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
        double radius = 5;
        // Get all entities within the radius
        List<LivingEntity> entities = level.m_45976_(LivingEntity.class, new AABB(pos).m_82400_(radius));
        for (LivingEntity entity : entities) {
            // Only entities that currently carry the transformation effect have it removed; all
            // others are left alone.
            if (entity.m_21023_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get()) ) {
                entity.m_21195_(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get());
            }
        }
        return result;
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // m_5776_ must be false before teleportClosestVillager is reached, which is what makes the
        // ServerLevel cast valid.
        if (!world.m_5776_() && world.m_276867_(pos)) {
            teleportClosestVillager((ServerLevel) world, pos);
        }
        super.m_6861_(state, world, pos, block, fromPos, isMoving);
    }

    private void teleportClosestVillager(ServerLevel world, BlockPos pos) {
        double searchRadius = 16.0;
        // Inflating the unit cube by 16 gives a 33-block span on each axis.
        AABB searchBox = new AABB(pos).m_82400_(searchRadius);

        // Villagers are ranked by m_20238_ against the block centre from Vec3.m_82512_. An empty
        // list gives an empty Optional, and then nothing below runs.
        Optional<Villager> closestVillager = world.m_6443_(Villager.class, searchBox, villager -> true)
                .stream()
                .min((v1, v2) -> Double.compare(
                        v1.m_20238_(Vec3.m_82512_(pos)),
                        v2.m_20238_(Vec3.m_82512_(pos))
                ));

        closestVillager.ifPresent(villager -> {
            // The villager is placed at x+0.5, y+1, z+0.5, so for a block at (10, 64, -3) it lands
            // at (10.5, 65, -2.5), centred on the block's top face.
            villager.m_6021_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);

            // Hold the villager in place until the transformation starts
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 10000, 200);
            // The duration of 10000 is far longer than the 400 delay, so the slowdown lasts until
            // the villager is converted.
            villager.m_7292_(slowness);
            world.m_186460_(pos, this, TRANSFORM_TO_CYBERMAN_VILLAGER_DELAY);
            // m_213897_ searches for this persistent flag rather than for the closest villager, so
            // the same villager is picked up later even if another has moved nearer by then.
            villager.getPersistentData().m_128379_("startTransformation", true);
        });
    }
    @Override
    public void m_213897_(@NotNull BlockState state, ServerLevel world, @NotNull BlockPos pos, @NotNull RandomSource random) {
        AABB searchBox = new AABB(pos).m_82400_(16.0);
        // Only the first flagged villager found is converted per callback.
        Optional<Villager> villagerOpt = world.m_6443_(Villager.class, searchBox, candidate -> candidate.getPersistentData().m_128471_("startTransformation")).stream().findFirst();

        if (villagerOpt.isPresent()) {
            Villager villager = villagerOpt.get();
            transformToCybermanVillager(world, villager);
            // Schedules a follow-up callback so that, once no flagged villager remains in range,
            // the next call reaches the CybermanVillagerEntity branch below.
            world.m_186460_(pos, this, 600);
            return;
        }

        // Reached only when no flagged villager is in range. The first CybermanVillagerEntity
        // found is turned into a CybermanEntity, and nothing happens if there is none.
        Optional<CybermanVillagerEntity> cybermanVillagerOpt = world.m_6443_(CybermanVillagerEntity.class, searchBox, cybermanVillager -> true).stream().findFirst();
        if (cybermanVillagerOpt.isPresent()) {
            CybermanVillagerEntity cybermanVillager = cybermanVillagerOpt.get();
            transformToCyberman(world, cybermanVillager);
        }
    }

    private void transformToCybermanVillager(ServerLevel world, Villager villager) {
        // Conversion happens only when m_6162_ is false; otherwise the villager's flag is set to
        // false so later callbacks skip it.
        if(!villager.m_6162_()){
            CybermanVillagerEntity cybermanVillager = new CybermanVillagerEntity(ModEntities.CYBER_VILLAGER.get(), world);
            // The new entity takes the villager's coordinates plus the values from m_146908_ and
            // m_146909_, and is added before m_146870_ is called on the villager.
            cybermanVillager.m_7678_(villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), villager.m_146908_(), villager.m_146909_());
            world.m_7967_(cybermanVillager);
            villager.m_146870_();

            // This transformation effect (300 long, amplifier 1) is the one onDestroyedByPlayer
            // strips when the block is broken nearby. The slowness at amplifier 255 for 900 holds
            // the new entity in place.
            MobEffectInstance turn = new MobEffectInstance(ModEffects.CYBERMAN_TRANSFORMATION_EFFECTS.get(), 300, 1);
            MobEffectInstance slowness = new MobEffectInstance(MobEffects.f_19597_, 900, 255);
            cybermanVillager.m_7292_(slowness);
            cybermanVillager.m_7292_(turn);
        }else{
            world.m_7967_(villager);
            villager.getPersistentData().m_128379_("startTransformation", false);
        }
    }

    private void transformToCyberman(ServerLevel world, CybermanVillagerEntity cybermanVillager) {
        // Same hand-off as the first stage: the CybermanEntity is spawned at the old entity's
        // coordinates and rotation values, then m_146870_ is called on the old entity. This stage
        // has no m_6162_ check.
        CybermanEntity cyberman = new CybermanEntity(ModEntities.CYBERMAN.get(), world);
        cyberman.m_7678_(cybermanVillager.m_20185_(), cybermanVillager.m_20186_(), cybermanVillager.m_20189_(), cybermanVillager.m_146908_(), cybermanVillager.m_146909_());
        world.m_7967_(cyberman);

        cybermanVillager.m_146870_();
    }
}
