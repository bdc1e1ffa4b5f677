/*
 * A block that repeatedly spawns one mob, picked from a fixed switch of ids, and applies the RAGE
 * effect to it. It also keeps a LIT property. Placement schedules the first tick. Each tick sets
 * LIT to false when world.m_46461_() is true and to true otherwise, spawns a mob in both cases,
 * then reschedules itself after TICK_DELAY, so the cycle keeps going. Neighbor updates schedule
 * extra ticks, and each one also reschedules.
 */
package net.ralvolio.daleks_and_cybermen.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.registries.ForgeRegistries;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;

public class PrisonersSpawner extends Block {

    /**
     * Registered in the state definition and set to false in the constructor, so the default state
     * starts with LIT false.
     */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    /**
     * Delay used each time the tick reschedules itself, which sets the spawn interval.
     */
    private static final int TICK_DELAY = 1000;
    /**
     * Passed as the duration of the RAGE effect given to each spawned mob.
     */
    private static final int RAGE_DURATION = 99999999;

    public PrisonersSpawner(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // Runs after super so that the state definition built with m_7926_ already holds LIT; the
        // default state then has LIT false.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LIT);
    }

    @Override
    public void m_6807_(BlockState pState, Level worldIn, BlockPos pos, BlockState pOldState, boolean pIsMoving) {
        if (!worldIn.f_46443_) {
            // Placement starts the self-rescheduling tick loop; a line is also printed.
            scheduleTick(worldIn, pos);
            System.out.println("Placed");
        }
        super.m_6807_(pState, worldIn, pos, pOldState, pIsMoving);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        if (!world.f_46443_) {
            // Both branches spawn, so only LIT differs between them.
            if (world.m_46461_()) {
                world.m_7731_(pos, state.m_61124_(LIT, false), 3);
                spawnEntities(world, pos, random);
            } else {
                world.m_7731_(pos, state.m_61124_(LIT, true), 3);
                spawnEntities(world, pos, random);
            }
        }
        // Sits outside the side check, but scheduleTick repeats that check itself.
        scheduleTick(world, pos);
        super.m_213897_(state, world, pos, random);
    }

    private void spawnEntities(ServerLevel world, BlockPos pos, RandomSource random) {
        // The index drawn here goes to the switch, which lists cases 0 through 18. Cases 6 and 11
        // name the same id, so that id has two matching cases, and default falls back to zombie.
        int mobIndex = random.m_188503_(19);
        ResourceLocation mobResourceLocation;

        switch (mobIndex) {
            case 0:
                mobResourceLocation = new ResourceLocation("minecraft", "zombie");
                break;
            case 1:
                mobResourceLocation = new ResourceLocation("minecraft", "skeleton");
                break;
            case 2:
                mobResourceLocation = new ResourceLocation("minecraft", "zombie_villager");
                break;
            case 3:
                mobResourceLocation = new ResourceLocation("minecraft", "phantom");
                break;
            case 4:
                mobResourceLocation = new ResourceLocation("minecraft", "illusioner");
                break;
            case 5:
                mobResourceLocation = new ResourceLocation("minecraft", "pillager");
                break;
            case 6:
                mobResourceLocation = new ResourceLocation("minecraft", "chicken_jockey");
                break;
            case 7:
                mobResourceLocation = new ResourceLocation("minecraft", "ravager");
                break;
            case 8:
                mobResourceLocation = new ResourceLocation("minecraft", "iron_golem");
                break;
            case 9:
                mobResourceLocation = new ResourceLocation("minecraft", "witch");
                break;
            case 10:
                mobResourceLocation = new ResourceLocation("minecraft", "blaze");
                break;
            case 11:
                mobResourceLocation = new ResourceLocation("minecraft", "chicken_jockey");
                break;
            case 12:
                mobResourceLocation = new ResourceLocation("minecraft", "endermite");
                break;
            case 13:
                mobResourceLocation = new ResourceLocation("minecraft", "hoglin");
                break;
            case 14:
                mobResourceLocation = new ResourceLocation("minecraft", "zombified_piglin");
                break;
            case 15:
                mobResourceLocation = new ResourceLocation("minecraft", "husk");
                break;
            case 16:
                mobResourceLocation = new ResourceLocation("minecraft", "magma_cube");
                break;
            case 17:
                mobResourceLocation = new ResourceLocation("daleks_and_cybermen", "cyberman");
                break;
            case 18:
                mobResourceLocation = new ResourceLocation("daleks_and_cybermen", "cyber_villager");
                break;
            default:
                mobResourceLocation = new ResourceLocation("minecraft", "zombie");
        }

        // The chosen id is looked up in Forge's entity-type registry, and m_20615_ creates an
        // entity of that type in this level.
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(mobResourceLocation).m_20615_(world);

        // Only Mob results are positioned, given the effect and added to the world; any other
        // entity created here is not added.
        if (entity instanceof Mob mob) {
            // Coordinates are the block's X and Z centre, one block up: a spawner at (10,64,-3)
            // gives (10.5,65,-2.5). The fourth argument is world.f_46441_.m_188501_() times 360,
            // and the fifth is 0.
            mob.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1, pos.m_123343_() + 0.5D, world.f_46441_.m_188501_() * 360.0F, 0.0F);

            // The effect is applied before the mob is added to the world.
            mob.m_7292_(new MobEffectInstance(ModEffects.RAGE.get(), RAGE_DURATION));
            world.m_7967_(mob);
            System.out.println("Spawned: " + mobResourceLocation);
        }
    }


    private void scheduleTick(Level world, BlockPos pos) {
        if (!world.f_46443_) {
            world.m_186460_(pos, this, TICK_DELAY);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (!world.f_46443_) {
            // A neighbor update requests a tick after 20, then scheduleTick requests another after
            // TICK_DELAY; the superclass handler is not called.
            world.m_186460_(pos, this, 20);
            scheduleTick(world, pos);
        }
    }
}
