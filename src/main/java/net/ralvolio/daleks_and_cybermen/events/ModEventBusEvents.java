/*
 * Registers client model geometry, default attribute sets and natural-spawn placement rules for
 * the mod's entities by answering three mod-bus events. Forge finds the static handlers through
 * the class annotation and calls each one during loading. The handlers share no state. Each one
 * maps entries from ModEntities or ModModelLayers to a factory or rule. Renderers later bake
 * models from the layer keys registered here, each living entity type starts with the attribute
 * set registered here, and the placement rules limit where the listed types may appear when they
 * spawn naturally.
 */
package net.ralvolio.daleks_and_cybermen.events;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.client.CybermanModel;
import net.ralvolio.daleks_and_cybermen.entity.client.DalekEmperorModel;
import net.ralvolio.daleks_and_cybermen.entity.client.DalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.HandMineModel;
import net.ralvolio.daleks_and_cybermen.entity.client.HumanModel;
import net.ralvolio.daleks_and_cybermen.entity.client.KaledModel;
import net.ralvolio.daleks_and_cybermen.entity.client.LaserProjectileModel;
import net.ralvolio.daleks_and_cybermen.entity.client.MaskCreatureModel;
import net.ralvolio.daleks_and_cybermen.entity.client.OodModel;
import net.ralvolio.daleks_and_cybermen.entity.client.RemoteControllSpiderModel;
import net.ralvolio.daleks_and_cybermen.entity.client.SlitheenModel;
import net.ralvolio.daleks_and_cybermen.entity.client.SlitheenVillagerModel;
import net.ralvolio.daleks_and_cybermen.entity.client.SpaceVillagerModel;
import net.ralvolio.daleks_and_cybermen.entity.client.ThalGuardModel;
import net.ralvolio.daleks_and_cybermen.entity.client.ThalModel;
import net.ralvolio.daleks_and_cybermen.entity.client.ThalScientistModel;
import net.ralvolio.daleks_and_cybermen.entity.client.TheLivingArmourStandsModel;
import net.ralvolio.daleks_and_cybermen.entity.client.VillagerCybermanModel;
import net.ralvolio.daleks_and_cybermen.entity.client.ZygonModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.BombarderDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.ChaseDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.DavrosChairModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.DavrosModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.DeadPlanetDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.EmptyDalekShellModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.ExxilionDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.GoldenDalekEmperorModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.InvasionDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.MovieDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.RenegadeDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.SpecialWeaponsDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.client.daleks.TimeWarDalekModel;
import net.ralvolio.daleks_and_cybermen.entity.custom.BlackDalekLeaderEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.BombarderDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ChaseDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.CybermanVillagerEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekEmperorEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DalekZegEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DavrosChairEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DavrosEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DeadPlaneyDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ExxilonDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.GoldenDalekEmperorEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.HandMineEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.HumanEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.InvasionDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.KaledEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.MaskCreatureEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.MovieDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.OodEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.RemoteControllSpiderEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.RenegadeDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.SlitheenEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.SlitheenVillagerEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.SpaceVillagerEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.SpecialWeaponsDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ThalEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ThalGuardEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ThalScientistEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.TheLivingArmourStandsEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.TimeWarDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.VashtaNeradaEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ZygonEntity;
import net.ralvolio.daleks_and_cybermen.entity.layers.ModModelLayers;
import net.ralvolio.daleks_and_cybermen.entity.planets.Earth;
import net.ralvolio.daleks_and_cybermen.entity.planets.EarthModel;
import net.ralvolio.daleks_and_cybermen.entity.planets.Gallifrey;
import net.ralvolio.daleks_and_cybermen.entity.planets.GallifreyModel;

/**
 * Bus MOD delivers the lifecycle events on the mod's own event bus instead of the game bus, and
 * modid must match the mod's id for Forge to attach this class. Forge registers the class and not
 * an instance, so every handler must stay static or it is never called.
 */
@Mod.EventBusSubscriber(modid = "daleks_and_cybermen", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    /**
     * Pairs each model layer key with a method reference that builds its geometry. The reference
     * is stored and not run here; the game calls it later when it builds layer definitions. A
     * renderer that bakes a layer key missing from this method has no model to bake, so every new
     * model needs its key added here.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each key should appear only once, because a second registration under the same key would
        // stand in for the first definition.
        event.registerLayerDefinition(ModModelLayers.DALEK_LAYER, DalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.TIME_WAR_DALEK_LAYER,
                TimeWarDalekModel::createBodyLayer);
        // The black leader key reuses TimeWarDalekModel's geometry, so one mesh is built under two
        // keys. Any edit to TimeWarDalekModel.createBodyLayer changes how both look.
        event.registerLayerDefinition(ModModelLayers.BLACK_DALEK_LEADER_LAYER,
                TimeWarDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.EXXILION_DALEK_LAYER,
                ExxilionDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.SPECIAL_WEAPONS_DALEK,
                SpecialWeaponsDalekModel::createBodyLayer);
        // The empty shell gets its own geometry, but at 182 it takes its attributes from
        // TimeWarDalekEntity. Its look and its stats therefore come from different classes.
        event.registerLayerDefinition(ModModelLayers.EMPTY_DALEK_SHELL_LAYER,
                EmptyDalekShellModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.CHASE_DALEK_LAYER,
                ChaseDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.RENEGADE_DALEK_LAYER,
                RenegadeDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.DEAD_PLANET_DALEK_LAYER,
                DeadPlanetDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INVASION_DALEK_LAYER,
                InvasionDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.MOVIE_DALEK,
                MovieDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.BOMBARDER_DALEK,
                BombarderDalekModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.GOLDEN_DALEK_EMPEROR,
                GoldenDalekEmperorModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.DAVROS_CHAIR_LAYER,
                DavrosChairModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.DAVROS,
                DavrosModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.DALEK_EMPEROR,
                DalekEmperorModel::createBodyLayer);
        // The geometry registrations for the non-Dalek creatures start here. Each key has its own
        // model class, so none of these share a mesh.
        event.registerLayerDefinition(ModModelLayers.HUMAN_LAYER,
                HumanModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.ZYGON_LAYER,
                ZygonModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.THAL,
                ThalModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.THAL_SCIENTIST,
                ThalScientistModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.THAL_GUARD,
                ThalGuardModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.CYBERMAN_LAYER,
                CybermanModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.OOD_LAYER,
                OodModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.CYBERMAN_VILLAGER_LAYER,
                VillagerCybermanModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.LIVING_ARMOUR_STANDS,
                TheLivingArmourStandsModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.REMOTE_CONTROL_SPIDER,
                RemoteControllSpiderModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.SLITHEEN,
                SlitheenModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.SLITHEEN_VILLAGER,
                SlitheenVillagerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.HAND_MINE,
                HandMineModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.MASKED_VILLAGER,
                MaskCreatureModel::createBodyLayer);
        // The laser projectile gets geometry here, but its entity type has no entry in
        // registerAttributes below.
        event.registerLayerDefinition(ModModelLayers.LASER_PROJECTILE_LAYER,
                LaserProjectileModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.KALED,
                KaledModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.SPACE_VILLAGER,
                SpaceVillagerModel::createBodyLayer);
        // The two planet models from the planets package register the same way as the creatures.
        // Their entity types also get attribute sets at 205 and 206.
        event.registerLayerDefinition(ModModelLayers.EARTH_LAYER,
                EarthModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.GALLIFREY_LAYER,
                GallifreyModel::createBodyLayer);
    }

    /**
     * Puts a default attribute set for each living entity type. Each createAttributes call builds
     * a fresh set, m_22265_ is called on its result, and the value passed to put is what the type
     * starts with. A living type in ModEntities that gets no entry here has no default attributes
     * when it is created. Each ModEntities .get() resolves a registry entry, so it depends on
     * those types being registered before this event fires.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.DALEK.get(), DalekEntity.createAttributes().m_22265_());
        // Three types take TimeWarDalekEntity's set: this one, the Emperor's guard at 165 and the
        // empty shell at 182. A change to TimeWarDalekEntity.createAttributes changes the stats of
        // all three.
        event.put(ModEntities.TIME_WAR_DALEK.get(), TimeWarDalekEntity.createAttributes().m_22265_());
        // The black leader takes its stats from its own entity class, even though at 92 it borrows
        // the Time War model's geometry.
        event.put(ModEntities.BLACK_DALEK_LEADER.get(), BlackDalekLeaderEntity.createAttributes().m_22265_());
        event.put(ModEntities.TIME_WAR_EMPERORS_GUARD_DALEK.get(),
                TimeWarDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.SPECIAL_WEAPONS_DALEK.get(), SpecialWeaponsDalekEntity.createAttributes().m_22265_());
        // The imperial Dalek uses MovieDalekEntity's attribute set. The red, blue and black movie
        // Daleks at 175 to 177 use the same set, so those four types share base stats.
        event.put(ModEntities.IMPERIAL_DALEK.get(), MovieDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.EXXILION_DALEK.get(), ExxilonDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.CHASE_DALEK.get(), ChaseDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.DEAD_PLANET_DALEK.get(), DeadPlaneyDalekEntity.createAttributes().m_22265_());
        // The invasion Dalek's set is also used for the mastermind, pilot and supreme types at
        // 173, 174 and 178. Tuning InvasionDalekEntity therefore changes all four types.
        event.put(ModEntities.INVASION_DALEK.get(), InvasionDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.MASTERMIND_DALEK.get(), InvasionDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.INVASION_PILOT_DALEK.get(), InvasionDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.MOVIE_DALEK_RED.get(), MovieDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.MOVIE_DALEK_BLUE.get(), MovieDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.MOVIE_DALEK_BLACK.get(), MovieDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.INVASION_SUPREME_DALEK.get(), InvasionDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.BOMBARDER_DALEK.get(), BombarderDalekEntity.createAttributes().m_22265_());
        event.put(ModEntities.RENEGADE_DALEK.get(), RenegadeDalekEntity.createAttributes().m_22265_());
        // DALEK_ZEG gets attributes here but no model layer in registerLayers. Its renderer must
        // bake one of the layers registered above or a layer it registers elsewhere.
        event.put(ModEntities.DALEK_ZEG.get(), DalekZegEntity.createAttributes().m_22265_());
        event.put(ModEntities.EMPTY_DALEK_SHELL.get(), TimeWarDalekEntity.createAttributes().m_22265_());
        // The chair and Davros are separate types with separate sets, so each keeps its own health
        // and stats whether or not one rides the other.
        event.put(ModEntities.DAVROS_CHAIR.get(), DavrosChairEntity.createAttributes().m_22265_());
        event.put(ModEntities.DAVROS.get(), DavrosEntity.createAttributes().m_22265_());
        event.put(ModEntities.TIME_WAR_DALEK_EMPEROR.get(), DalekEmperorEntity.createAttributes().m_22265_());
        event.put(ModEntities.GOLDEN_DALEK_EMPEROR.get(), GoldenDalekEmperorEntity.createAttributes().m_22265_());
        event.put(ModEntities.THAL.get(), ThalEntity.createAttributes().m_22265_());
        event.put(ModEntities.THAL_SCIENTIST.get(), ThalScientistEntity.createAttributes().m_22265_());
        event.put(ModEntities.THAL_GUARD.get(), ThalGuardEntity.createAttributes().m_22265_());
        event.put(ModEntities.CYBERMAN.get(), CybermanEntity.createAttributes().m_22265_());
        event.put(ModEntities.CYBER_VILLAGER.get(), CybermanVillagerEntity.createAttributes().m_22265_());
        // The living armour stand and the other non-Dalek creatures from here on each use their
        // own class's set, so none of them share stats.
        event.put(ModEntities.LIVING_ARMOUR_STAND.get(), TheLivingArmourStandsEntity.createAttributes().m_22265_());
        event.put(ModEntities.OOD.get(), OodEntity.createAttributes().m_22265_());
        event.put(ModEntities.SLITHEEN.get(), SlitheenEntity.createAttributes().m_22265_());
        event.put(ModEntities.REMOTE_CONTROLL_SPIDER.get(),
                RemoteControllSpiderEntity.createAttributes().m_22265_());
        event.put(ModEntities.SLITHEEN_VILLAGER.get(), SlitheenVillagerEntity.createAttributes().m_22265_());
        event.put(ModEntities.MASKED_VILLAGER.get(), MaskCreatureEntity.createAttributes().m_22265_());
        event.put(ModEntities.HAND_MINE.get(), HandMineEntity.createAttributes().m_22265_());
        event.put(ModEntities.HUMAN.get(), HumanEntity.createAttributes().m_22265_());
        event.put(ModEntities.KALED.get(), KaledEntity.createAttributes().m_22265_());
        event.put(ModEntities.ZYGON.get(), ZygonEntity.createAttributes().m_22265_());
        // VASHTA_NERADA gets attributes here and a spawn placement at 211, but no model layer in
        // registerLayers.
        event.put(ModEntities.VASHTA_NERADA.get(), VashtaNeradaEntity.createAttributes().m_22265_());
        event.put(ModEntities.SPACE_VILLAGER.get(), SpaceVillagerEntity.createAttributes().m_22265_());
        // The planet types are given living-entity attributes like any mob. If their classes
        // stopped providing createAttributes, this line would no longer compile.
        event.put(ModEntities.EARTH.get(), Earth.createAttributes().m_22265_());
        event.put(ModEntities.GALLIFREY.get(), Gallifrey.createAttributes().m_22265_());
    }

    /**
     * Sets where natural spawns of certain types may be placed. Each registration gives a
     * placement type, a heightmap for the spawn height, a predicate, and an operation that says
     * how to merge with any rule already registered for that type. Only the types listed in this
     * method get a placement from it. DALEK, CYBERMAN and the other types not named here keep
     * whatever placement applies to them elsewhere.
     */
    @SubscribeEvent
    public static void registerSpawnPlacement(SpawnPlacementRegisterEvent event) {
        // NO_RESTRICTIONS lets this type spawn at a position with no need for solid ground beneath
        // it, unlike every ON_GROUND entry below. MOTION_BLOCKING_NO_LEAVES measures height from
        // the highest block that stops movement while ignoring leaves, so spawns above forests
        // land at the ground and not on the canopy. Mob::m_217057_ is the spawn predicate, and its
        // logic lives in Mob. REPLACE drops any rule already registered for this type instead of
        // combining predicates with AND or OR.
        event.register(ModEntities.VASHTA_NERADA.get(), SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        // The Dalek variants from here to 240 all use ON_GROUND with the same heightmap, predicate
        // and REPLACE, so their spawns follow identical placement rules. Changing one of these
        // entries does not change the others.
        event.register(ModEntities.TIME_WAR_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.TIME_WAR_EMPERORS_GUARD_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.BLACK_DALEK_LEADER.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.SPECIAL_WEAPONS_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        // The invasion family (invasion, mastermind, pilot and supreme) all get placements, even
        // though at 173 to 178 they share one attribute set. Each type still needs its own
        // registration here to spawn with these rules.
        event.register(ModEntities.INVASION_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.MASTERMIND_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.INVASION_PILOT_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.INVASION_SUPREME_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.BOMBARDER_DALEK.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        // KALED and the three Thal types use the same ground rules as the Daleks above. The
        // predicate comes from Mob, so none of these types add checks of their own here.
        event.register(ModEntities.KALED.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.THAL.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.THAL_SCIENTIST.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        event.register(ModEntities.THAL_GUARD.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
        // HUMAN is the last entry. A new type that needs ground-based natural spawning needs a
        // matching register call added in this method, or it gets no placement from this class.
        event.register(ModEntities.HUMAN.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_,
                SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
