/*
 * Entry point of the mod: Forge constructs it once, and the constructor attaches the content
 * registers and event listeners to the mod event bus and the game-wide Forge bus. The registers
 * are attached during construction so that their entries exist when the registry events fire.
 * Later, common setup reads those entries back through get() to build brewing recipes, and adds
 * overworld surface rules. On the physical client only, the nested ClientModEvents class sets
 * block render layers, registers a client-side handler and pairs each custom entity type with the
 * renderer that draws it.
 */
package net.ralvolio.daleks_and_cybermen;

import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.ralvolio.daleks_and_cybermen.block.ModBlocks;
import net.ralvolio.daleks_and_cybermen.effects.ModEffects;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.client.CybermanRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.CybermanVillagerRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.DalekEmperorRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.DalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.ExplodingLaserProjectileRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.HandMineRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.HomingLaserProjectileRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.HumanRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.KaledRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.LaserProjectileRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.MaskedVillagerRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.OodRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.RemoteControllSpiderRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.SlitheenRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.SlitheenVillagerRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.SpaceVillagerRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.ThalGuardRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.ThalRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.ThalScientistRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.TheLivingArmourStandsRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.VashtaNeradaRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.ZygonRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.BlackDalekLeaderRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.BombarderDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.ChaseDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.DalekZegRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.DavrosChairRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.DavrosRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.DeadPlanetDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.EmptyDalekShellRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.ExxilionDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.GoldenDalekEmperorRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.ImperialDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.InvasionDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.InvasionPilotDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.InvasionSupremeDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.MasterplanDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.MovieBlackDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.MovieBlueDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.MovieRedDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.RenegadeDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.SpecialWeaponsDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.TimeWarDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.TimeWarEmperorsGuardDalekRenderer;
import net.ralvolio.daleks_and_cybermen.entity.planets.EarthRenderer;
import net.ralvolio.daleks_and_cybermen.entity.planets.GallifreyRenderer;
import net.ralvolio.daleks_and_cybermen.events.PlayerTickHandler;
import net.ralvolio.daleks_and_cybermen.fluids.ModFluidTypes;
import net.ralvolio.daleks_and_cybermen.fluids.ModFluids;
import net.ralvolio.daleks_and_cybermen.items.ModCreativeModTabs;
import net.ralvolio.daleks_and_cybermen.items.ModItems;
import net.ralvolio.daleks_and_cybermen.painting.ModPaintings;
import net.ralvolio.daleks_and_cybermen.potion.BetterBrewingRecipe;
import net.ralvolio.daleks_and_cybermen.potion.ModPotions;
import net.ralvolio.daleks_and_cybermen.skaroUtil.SkaroTnTSpanwer;
import net.ralvolio.daleks_and_cybermen.spaceUtil.MavityHandler;
import net.ralvolio.daleks_and_cybermen.worldgen.biome.surface.ModSurfaceRules;

import org.slf4j.Logger;

import terrablender.api.SurfaceRuleManager;

/**
 * FML finds this annotation and builds one instance of the class with the no-argument constructor;
 * the value must be the same id the mod declares in its metadata.
 */
@Mod(DaleksAndCybermen.MOD_ID)
public class DaleksAndCybermen 
{
    /**
     * The surface rules added in commonSetup use this as their namespace, and the client
     * subscriber annotation uses it to tie ClientModEvents to this mod.
     */
    public static final String MOD_ID = "daleks_and_cybermen";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Each call here runs before any registry or setup event, so nothing in the constructor may
     * call get() on a registered object yet.
     */
    public DaleksAndCybermen() {
        // This is the mod-specific bus that carries lifecycle and registry events, as distinct
        // from MinecraftForge.EVENT_BUS, which carries in-game events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();


        // The method reference is matched to FMLCommonSetupEvent by its parameter type, so no
        // event class has to be named here.
        modEventBus.addListener(this::commonSetup);

        // Each register must be attached to the mod bus now; attaching one after construction
        // would miss its registry event and leave its entries empty, and any later get() on them
        // would fail.
        ModCreativeModTabs.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModPotions.register(modEventBus);
        ModEffects.register(modEventBus);
        ModEntities.register(modEventBus);
        ModPaintings.register(modEventBus);
        ModFluidTypes.register(modEventBus);
        ModFluids.register(modEventBus);

        // Registering the instance subscribes its non-static @SubscribeEvent methods, such as
        // onServerStarting, to in-game events; static handlers would need the class itself to be
        // registered.
        MinecraftForge.EVENT_BUS.register(this);
        // These handlers are registered on both client and server, unlike MavityHandler, which is
        // registered only from the client setup below.
        MinecraftForge.EVENT_BUS.register(new PlayerTickHandler());
        MinecraftForge.EVENT_BUS.register(new SkaroTnTSpanwer());

        modEventBus.addListener(this::addCreative);
    }

    /**
     * Common setup fires after all registries are filled, so the get() calls inside can resolve
     * their items and potions.
     */
    private void commonSetup(final FMLCommonSetupEvent event) 
    {
        // Setup events can run in parallel across mods, and the brewing registry is not
        // thread-safe, so the recipe additions are queued to run on the main thread after the
        // parallel phase.
        event.enqueueWork(() -> {
            // These two recipes form a chain: brewing CYBER_IRON into the Potions.f_43602_ base
            // gives the nanobots potion, and brewing Items.f_42587_ into that result gives the
            // stopper potion, so the second is only reachable through the first.
            BrewingRecipeRegistry.addRecipe(new BetterBrewingRecipe(Potions.f_43602_, ModItems.CYBER_IRON.get(), ModPotions.CYBERMAN_TRANSFORMER_NANOBOTS.get()));
            BrewingRecipeRegistry.addRecipe(new BetterBrewingRecipe(ModPotions.CYBERMAN_TRANSFORMER_NANOBOTS.get(), Items.f_42587_, ModPotions.CYBERMAN_TRANSFORMER_STOPPER_NANOBOTS.get()));
            BrewingRecipeRegistry.addRecipe(new BetterBrewingRecipe(ModPotions.RAGE.get(), Items.f_42451_, ModPotions.RAGE.get()));
        });

        // This runs directly in the setup handler, outside the queued work, and registers the
        // rules from makeRules under MOD_ID in TerraBlender's overworld category.
        SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, MOD_ID, ModSurfaceRules.makeRules());
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }


    /**
     * Because the value is Dist.CLIENT, this class is subscribed only on the physical client, so
     * the client-only renderer classes it references are never loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        /**
         * Client setup fires after registries are filled, which lets each get() below resolve its
         * fluid, block or entity type.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The flowing and source forms are separate fluids, so each is given its render layer
            // on its own line; all six entries here use the same render type from
            // RenderType.m_110466_.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.CLASSIC_FLOWING_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModFluids.CLASSIC_SOURCE_WATER.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FORCE_FIELD.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FORCE_FIELD_2.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FORCE_FIELD_3.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TUNGSTEN_GRATE.get(), RenderType.m_110466_());

            // MavityHandler is registered on the Forge bus here, so it only ever receives events
            // on the client side.
            MinecraftForge.EVENT_BUS.register(new MavityHandler());

            // Each call pairs a registered entity type with a renderer constructor reference, and
            // EntityRenderers.m_174036_ receives that reference rather than a renderer instance.
            EntityRenderers.m_174036_(ModEntities.DALEK.get(), DalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.TIME_WAR_DALEK.get(), TimeWarDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.BLACK_DALEK_LEADER.get(), BlackDalekLeaderRenderer::new);
            EntityRenderers.m_174036_(ModEntities.TIME_WAR_EMPERORS_GUARD_DALEK.get(), TimeWarEmperorsGuardDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.EXXILION_DALEK.get(), ExxilionDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SPECIAL_WEAPONS_DALEK.get(), SpecialWeaponsDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.INVASION_DALEK.get(), InvasionDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MASTERMIND_DALEK.get(), MasterplanDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.IMPERIAL_DALEK.get(), ImperialDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.INVASION_PILOT_DALEK.get(), InvasionPilotDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MOVIE_DALEK_RED.get(), MovieRedDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MOVIE_DALEK_BLACK.get(), MovieBlackDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MOVIE_DALEK_BLUE.get(), MovieBlueDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.INVASION_SUPREME_DALEK.get(), InvasionSupremeDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.BOMBARDER_DALEK.get(), BombarderDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.CHASE_DALEK.get(), ChaseDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.RENEGADE_DALEK.get(), RenegadeDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.DALEK_ZEG.get(), DalekZegRenderer::new);
            EntityRenderers.m_174036_(ModEntities.DEAD_PLANET_DALEK.get(), DeadPlanetDalekRenderer::new);
            EntityRenderers.m_174036_(ModEntities.DAVROS_CHAIR.get(), DavrosChairRenderer::new);
            EntityRenderers.m_174036_(ModEntities.DAVROS.get(), DavrosRenderer::new);

            // Both emperor types get their own renderer classes, which sit in different packages.
            EntityRenderers.m_174036_(ModEntities.TIME_WAR_DALEK_EMPEROR.get(), DalekEmperorRenderer::new);
            EntityRenderers.m_174036_(ModEntities.GOLDEN_DALEK_EMPEROR.get(), GoldenDalekEmperorRenderer::new);
            
            EntityRenderers.m_174036_(ModEntities.CYBERMAN.get(), CybermanRenderer::new);
            EntityRenderers.m_174036_(ModEntities.CYBER_VILLAGER.get(), CybermanVillagerRenderer::new);
            EntityRenderers.m_174036_(ModEntities.EMPTY_DALEK_SHELL.get(), EmptyDalekShellRenderer::new);

            EntityRenderers.m_174036_(ModEntities.THAL.get(), ThalRenderer::new);
            EntityRenderers.m_174036_(ModEntities.HAND_MINE.get(), HandMineRenderer::new);
            EntityRenderers.m_174036_(ModEntities.THAL_SCIENTIST.get(), ThalScientistRenderer::new);
            EntityRenderers.m_174036_(ModEntities.THAL_GUARD.get(), ThalGuardRenderer::new);

            EntityRenderers.m_174036_(ModEntities.LIVING_ARMOUR_STAND.get(), TheLivingArmourStandsRenderer::new);

            EntityRenderers.m_174036_(ModEntities.OOD.get(), OodRenderer::new);
            EntityRenderers.m_174036_(ModEntities.REMOTE_CONTROLL_SPIDER.get(), RemoteControllSpiderRenderer::new);

            EntityRenderers.m_174036_(ModEntities.SLITHEEN.get(), SlitheenRenderer::new);
            EntityRenderers.m_174036_(ModEntities.MASKED_VILLAGER.get(), MaskedVillagerRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SPACE_VILLAGER.get(), SpaceVillagerRenderer::new);
            EntityRenderers.m_174036_(ModEntities.HUMAN.get(), HumanRenderer::new);
            EntityRenderers.m_174036_(ModEntities.SLITHEEN_VILLAGER.get(), SlitheenVillagerRenderer::new);
            
            // This projectile uses the vanilla ThrownItemRenderer instead of a custom class; that
            // renderer accepts only entities that also implement ItemSupplier, so the projectile
            // must supply the item it is drawn as.
            EntityRenderers.m_174036_(ModEntities.REMOTE_CONTROL_SPIDER_PROJECTILE.get(), ThrownItemRenderer::new);
            // Each of the three laser projectile types has its own renderer class, so changing how
            // one of them looks does not affect the other two.
            EntityRenderers.m_174036_(ModEntities.LASER_PROJECTILE.get(), LaserProjectileRenderer::new);
            EntityRenderers.m_174036_(ModEntities.EXPLODING_LASER_PROJECTILE.get(), ExplodingLaserProjectileRenderer::new);
            EntityRenderers.m_174036_(ModEntities.HOMING_LASER_PROJECTILE.get(), HomingLaserProjectileRenderer::new);

            EntityRenderers.m_174036_(ModEntities.KALED.get(), KaledRenderer::new);

            EntityRenderers.m_174036_(ModEntities.ZYGON.get(), ZygonRenderer::new);

            EntityRenderers.m_174036_(ModEntities.VASHTA_NERADA.get(), VashtaNeradaRenderer::new);

            //planets

            EntityRenderers.m_174036_(ModEntities.EARTH.get(), EarthRenderer::new);
            // Planet types are paired with renderers in the same way as the mobs; an entity type
            // left out of this list has no renderer on the client to draw it.
            EntityRenderers.m_174036_(ModEntities.GALLIFREY.get(), GallifreyRenderer::new);

        }
    }
}
