/*
 * Checks the combat and damage rules of cybermen and cyber villagers on a booted server. The first
 * test builds two arenas, a cyberman's at x 0 and a cyber villager's at x 100, then ticks until
 * every expected attack has been seen, checking each tick that no spared entity becomes a target.
 * The second test hits each of four types with fire, a fall and a third damage source in turn and
 * compares health after each hit.
 */
package net.ralvolio.daleks_and_cybermen.entity.custom;

import static net.ralvolio.daleks_and_cybermen.Boot.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.ralvolio.daleks_and_cybermen.Boot;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import org.junit.jupiter.api.Test;

/** J34: cybermen and cyber villagers fight with fists (and cybermen with fireballs), by their own rules. */
class CybermenTest {
    @Test
    void cybermenPunchAndShootAThalButSpareVillagersEachOtherAndAMaskWearer() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        Boot.floor(level, new BlockPos(0, 64, 0), 30);
        // Around the cyberman: the villager 3 blocks one way on z, the masked player 3.5 the other
        // way and the thal 8 along x; only the thal may be targeted.
        CybermanEntity cyberman = spawn(level, ModEntities.CYBERMAN.get(), 0.5, 64, 0.5);
        Villager villager = spawn(level, EntityType.f_20492_, 0.5, 64, 3.5);
        ServerPlayer masked = Boot.player(level, 0.5, 64, -3.5);
        masked.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.CYBERMAN_MASK.get()));
        ThalEntity thal = spawn(level, ModEntities.THAL.get(), 8.5, 64, 0.5);
        Boot.floor(level, new BlockPos(100, 64, 0), 30);
        // The cyber villager's arena: a villager 2 blocks away to spare and a thal 4 blocks away
        // to attack, 100 blocks from the cyberman's.
        CybermanVillagerEntity cyberVillager = spawn(level, ModEntities.CYBER_VILLAGER.get(), 100.5, 64, 0.5);
        Villager spared = spawn(level, EntityType.f_20492_, 100.5, 64, 2.5);
        ThalEntity other = spawn(level, ModEntities.THAL.get(), 104.5, 64, 0.5);
        for (ThalEntity still : new ThalEntity[] {thal, other}) { // they would stroll off
            still.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1000, 10));
        }

        boolean fireball = false, cybermanSwung = false, villagerSwung = false;
        // Runs up to 400 ticks but stops as soon as a fireball, both attack flags and damage to
        // the second thal have all been seen.
        for (int i = 0; i < 400 && !(fireball && cybermanSwung && villagerSwung && other.m_21223_() < other.m_21233_()); i++) {
            Boot.tick(1);
            // A small fireball anywhere within 20 blocks of the cyberman's box counts as its shot.
            fireball |= !level.m_45976_(SmallFireball.class, cyberman.m_20191_().m_82400_(20)).isEmpty();
            // OR-ing keeps each flag true once it was seen on any tick, since the flags are read
            // one tick at a time.
            cybermanSwung |= cyberman.isAttacking();
            villagerSwung |= cyberVillager.isAttacking();
            LivingEntity target = cyberman.m_5448_();
            // Checked on every tick, so targeting a spared entity even briefly fails the test.
            assertTrue(target == null || target == thal, String.valueOf(target));
            assertTrue(cyberVillager.m_5448_() == null || cyberVillager.m_5448_() == other);
        }
        assertTrue(thal.m_21223_() < thal.m_21233_());
        assertTrue(fireball, "fireball");
        assertTrue(cybermanSwung, "cyberman's attack flag");
        assertTrue(villagerSwung, "cyber villager's attack flag");
        assertTrue(other.m_21223_() < other.m_21233_());
        // The villager, the mask wearer and the spared villager must all still be alive.
        assertTrue(villager.m_6084_() && masked.m_6084_() && spared.m_6084_());
    }

    /** Cybermen (and humans, space villagers) take no fire damage and 1 for any fall; cyber villagers only the fall rule. */
    @Test
    void hurtRulesForFireAndFalls() {
        Boot.server();
        ServerLevel level = Boot.overworld();
        DamageSources damage = level.m_269111_();
        for (var type : List.of(ModEntities.CYBERMAN.get(), ModEntities.HUMAN.get(), ModEntities.SPACE_VILLAGER.get(),
                ModEntities.CYBER_VILLAGER.get())) {
            LivingEntity mob = spawn(level, type, 0, 64, 0);
            float max = mob.m_21233_();
            // Only the cyber villager lacks the fire rule.
            boolean fireProof = type != ModEntities.CYBER_VILLAGER.get();
            // Fire: a fireproof mob refuses the 5 damage and returns false; the cyber villager
            // takes it and drops to max - 5.
            assertEquals(!fireProof, mob.m_6469_(damage.m_269387_(), 5));
            assertEquals(fireProof ? max : max - 5, mob.m_21223_(), type.toString());
            // The expected totals assume every hit lands in full, so f_19802_ is zeroed before the
            // second and third hits.
            mob.f_19802_ = 0;
            // A fall of 30 costs 1 for every type: max - 1, or max - 6 for the cyber villager.
            mob.m_6469_(damage.m_268989_(), 30);
            assertEquals(fireProof ? max - 1 : max - 6, mob.m_21223_(), type.toString());
            mob.f_19802_ = 0;
            // The 10 from m_269264_ is taken in full by all four: max - 11 or max - 16.
            mob.m_6469_(damage.m_269264_(), 10);
            assertEquals(fireProof ? max - 11 : max - 16, mob.m_21223_(), type.toString());
        }
    }
}
