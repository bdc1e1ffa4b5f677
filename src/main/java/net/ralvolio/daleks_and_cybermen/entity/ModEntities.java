/*
 * Declares the mod's custom entity types in one Forge deferred register and exposes each one as a
 * static RegistryObject handle. Each entry pairs a registry id with a supplier. The supplier runs
 * the builder chain only when Forge fires the entity-type registry event, so loading this class
 * does not create any EntityType. The register method must attach the deferred register to the mod
 * event bus before that event fires, and the handles can give their values only after it. The
 * static predicate getDalek groups the Dalek entity classes, so a living entity can be tested
 * against all of them in one call.
 */
package net.ralvolio.daleks_and_cybermen.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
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
import net.ralvolio.daleks_and_cybermen.entity.custom.EmptyDalekShellEntity;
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
import net.ralvolio.daleks_and_cybermen.entity.planets.Earth;
import net.ralvolio.daleks_and_cybermen.entity.planets.Gallifrey;
import net.ralvolio.daleks_and_cybermen.entity.projectile.ExplodingLaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.projectile.HomingLaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.projectile.LaserProjectileEntity;
import net.ralvolio.daleks_and_cybermen.entity.projectile.RemoteControllSpiderProjectileEntity;

/**
 * Holds only static state. The fields initialize in textual order when the class loads.
 * ENTITY_TYPES must therefore stay declared above every entry, because each entry's initializer
 * uses it by simple name.
 */
public class ModEntities {

    /**
     * The namespace string is put in front of each id below, so DALEK's id becomes
     * daleks_and_cybermen:dalek. Changing the namespace, or any id string, changes the key under
     * which saved worlds store entities of that type. Registering the same id twice in this
     * register makes the register call throw while the class is still initializing.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "daleks_and_cybermen");


    /**
     * Every entry follows this shape. register takes the id and a supplier. The supplier's chain
     * starts at m_20704_ with a constructor reference and a MobCategory, passes two floats to
     * m_20699_, and ends with m_20712_ given the same id string. Each constructor reference must
     * fit the factory shape that m_20704_ expects, so every entity class needs a matching
     * constructor. DALEK passes 0.5f, 0.5f, while most Dalek variants below pass 0.75f, 1.75f.
     */
    public static final RegistryObject<EntityType<DalekEntity>> DALEK = ENTITY_TYPES.register("dalek",
            () -> EntityType.Builder.m_20704_(DalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_("dalek"));


    /**
     * TimeWarDalekEntity backs both this type and TIME_WAR_EMPERORS_GUARD_DALEK. Entities of the
     * two types share one class, so an instanceof test cannot tell them apart. Code that must
     * separate them has to compare the EntityType instead.
     */
    public static final RegistryObject<EntityType<TimeWarDalekEntity>> TIME_WAR_DALEK = ENTITY_TYPES.register("time_war_dalek",
            () -> EntityType.Builder.m_20704_(TimeWarDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("time_war_dalek"));

    public static final RegistryObject<EntityType<BlackDalekLeaderEntity>> BLACK_DALEK_LEADER = ENTITY_TYPES.register("black_dalek_leader",
            () -> EntityType.Builder.m_20704_(BlackDalekLeaderEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("black_dalek_leader"));

    /**
     * Same class and same float pair as TIME_WAR_DALEK, so only the id and the resulting
     * EntityType distinguish this entry.
     */
    public static final RegistryObject<EntityType<TimeWarDalekEntity>> TIME_WAR_EMPERORS_GUARD_DALEK = ENTITY_TYPES.register("time_war_emperors_guard_dalek",
            () -> EntityType.Builder.m_20704_(TimeWarDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("time_war_emperors_guard_dalek"));

    public static final RegistryObject<EntityType<SpecialWeaponsDalekEntity>> SPECIAL_WEAPONS_DALEK = ENTITY_TYPES.register("special_weapons_dalek",
            () -> EntityType.Builder.m_20704_(SpecialWeaponsDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("special_weapons_dalek"));

    public static final RegistryObject<EntityType<ExxilonDalekEntity>> EXXILION_DALEK = ENTITY_TYPES.register("exxilion_dalek",
            () -> EntityType.Builder.m_20704_(ExxilonDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("exxilion_dalek"));

    public static final RegistryObject<EntityType<InvasionDalekEntity>> INVASION_DALEK = ENTITY_TYPES.register("invasion_dalek",
            () -> EntityType.Builder.m_20704_(InvasionDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("invasion_dalek"));

    /**
     * InvasionDalekEntity is built by four entries: INVASION_DALEK, MASTERMIND_DALEK,
     * INVASION_PILOT_DALEK and INVASION_SUPREME_DALEK. An instanceof InvasionDalekEntity check
     * matches entities of all four types.
     */
    public static final RegistryObject<EntityType<InvasionDalekEntity>> MASTERMIND_DALEK = ENTITY_TYPES.register("mastermind_dalek",
            () -> EntityType.Builder.m_20704_(InvasionDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("mastermind_dalek"));

    public static final RegistryObject<EntityType<InvasionDalekEntity>> INVASION_PILOT_DALEK = ENTITY_TYPES.register("invasion_pilot_dalek",
            () -> EntityType.Builder.m_20704_(InvasionDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("invasion_pilot_dalek"));

    public static final RegistryObject<EntityType<InvasionDalekEntity>> INVASION_SUPREME_DALEK = ENTITY_TYPES.register("invasion_supreme_dalek",
            () -> EntityType.Builder.m_20704_(InvasionDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("invasion_supreme_dalek"));

    public static final RegistryObject<EntityType<BombarderDalekEntity>> BOMBARDER_DALEK = ENTITY_TYPES.register("bombarder_dalek",
            () -> EntityType.Builder.m_20704_(BombarderDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("bombarder_dalek"));

    /**
     * MovieDalekEntity likewise backs four types: IMPERIAL_DALEK and the red, blue and black
     * MOVIE_DALEK entries. Any per-colour behaviour has to come from the EntityType, not the
     * class.
     */
    public static final RegistryObject<EntityType<MovieDalekEntity>> IMPERIAL_DALEK = ENTITY_TYPES.register("imperial_dalek",
            () -> EntityType.Builder.m_20704_(MovieDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("imperial_dalek"));

    public static final RegistryObject<EntityType<MovieDalekEntity>> MOVIE_DALEK_RED = ENTITY_TYPES.register("movie_dalek_red",
            () -> EntityType.Builder.m_20704_(MovieDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("movie_dalek_red"));

    public static final RegistryObject<EntityType<MovieDalekEntity>> MOVIE_DALEK_BLUE = ENTITY_TYPES.register("movie_dalek_blue",
            () -> EntityType.Builder.m_20704_(MovieDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("movie_dalek_blue"));

    public static final RegistryObject<EntityType<MovieDalekEntity>> MOVIE_DALEK_BLACK = ENTITY_TYPES.register("movie_dalek_black",
            () -> EntityType.Builder.m_20704_(MovieDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("movie_dalek_black"));

    public static final RegistryObject<EntityType<EmptyDalekShellEntity>> EMPTY_DALEK_SHELL = ENTITY_TYPES.register("empty_dalek_shell",
            () -> EntityType.Builder.m_20704_(EmptyDalekShellEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("empty_dalek_shell"));

    /**
     * DAVROS_CHAIR passes 0.75f for both floats, unlike DAVROS, which passes 0.75f, 1.75f. Neither
     * class appears in getDalek's list.
     */
    public static final RegistryObject<EntityType<DavrosChairEntity>> DAVROS_CHAIR = ENTITY_TYPES.register("davros_chair",
            () -> EntityType.Builder.m_20704_(DavrosChairEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 0.75f)
                    .m_20712_("davros_chair"));

    public static final RegistryObject<EntityType<DavrosEntity>> DAVROS = ENTITY_TYPES.register("davros",
            () -> EntityType.Builder.m_20704_(DavrosEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("davros"));

    /**
     * The emperor passes 3f and 11f, well above every other Dalek entry. Only EARTH and GALLIFREY
     * use larger values.
     */
    public static final RegistryObject<EntityType<DalekEmperorEntity>> TIME_WAR_DALEK_EMPEROR = ENTITY_TYPES.register("time_war_dalek_emperor",
            () -> EntityType.Builder.m_20704_(DalekEmperorEntity::new, MobCategory.MONSTER)
                    .m_20699_(3f, 11f)
                    .m_20712_("time_war_dalek_emperor"));

    public static final RegistryObject<EntityType<GoldenDalekEmperorEntity>> GOLDEN_DALEK_EMPEROR = ENTITY_TYPES.register("golden_dalek_emperor",
            () -> EntityType.Builder.m_20704_(GoldenDalekEmperorEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("golden_dalek_emperor"));

    public static final RegistryObject<EntityType<ChaseDalekEntity>> CHASE_DALEK = ENTITY_TYPES.register("chase_dalek",
            () -> EntityType.Builder.m_20704_(ChaseDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("chase_dalek"));

    /**
     * The field name and the id string differ. The id "dead_panet_dalek" is what the registry,
     * saved worlds and the final m_20712_ call use. Changing only that string would register a
     * different type, and entities already saved under the old id would no longer match it.
     */
    public static final RegistryObject<EntityType<DeadPlaneyDalekEntity>> DEAD_PLANET_DALEK = ENTITY_TYPES.register("dead_panet_dalek",
            () -> EntityType.Builder.m_20704_(DeadPlaneyDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("dead_panet_dalek"));

    public static final RegistryObject<EntityType<RenegadeDalekEntity>> RENEGADE_DALEK = ENTITY_TYPES.register("renegade_dalek",
            () -> EntityType.Builder.m_20704_(RenegadeDalekEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("renegade_dalek"));

    public static final RegistryObject<EntityType<DalekZegEntity>> DALEK_ZEG = ENTITY_TYPES.register("dalek_zeg",
            () -> EntityType.Builder.m_20704_(DalekZegEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("dalek_zeg"));

    /**
     * The Slitheen, masked, human and Cyberman entries pass 0.5f as the first float;
     * SPACE_VILLAGER is the villager-named exception at 0.75f. The float literals with an F suffix
     * behave the same as those with f.
     */
    public static final RegistryObject<EntityType<SlitheenEntity>> SLITHEEN = ENTITY_TYPES.register("slitheen",
            () -> EntityType.Builder.m_20704_(SlitheenEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 1.75f)
                    .m_20712_("slitheen"));

    public static final RegistryObject<EntityType<SlitheenVillagerEntity>> SLITHEEN_VILLAGER = ENTITY_TYPES.register("slitheen_villager",
            () -> EntityType.Builder.m_20704_(SlitheenVillagerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 1.75F)
                    .m_20712_("slitheen_villager"));

    public static final RegistryObject<EntityType<MaskCreatureEntity>> MASKED_VILLAGER = ENTITY_TYPES.register("masked_villager",
            () -> EntityType.Builder.m_20704_(MaskCreatureEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 1.75F)
                    .m_20712_("masked_villager"));

    public static final RegistryObject<EntityType<HumanEntity>> HUMAN = ENTITY_TYPES.register("human",
            () -> EntityType.Builder.m_20704_(HumanEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 1.75f)
                    .m_20712_("human"));

    public static final RegistryObject<EntityType<SpaceVillagerEntity>> SPACE_VILLAGER = ENTITY_TYPES.register("space_villager",
            () -> EntityType.Builder.m_20704_(SpaceVillagerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.75f, 1.75f)
                    .m_20712_("space_villager"));

    /**
     * Both Cyberman entries pass 1.85f as the second float, slightly above the 1.75f most humanoid
     * entries here use.
     */
    public static final RegistryObject<EntityType<CybermanEntity>> CYBERMAN = ENTITY_TYPES.register("cyberman",
            () -> EntityType.Builder.m_20704_(CybermanEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 1.85f)
                    .m_20712_("cyberman"));

    public static final RegistryObject<EntityType<CybermanVillagerEntity>> CYBER_VILLAGER = ENTITY_TYPES.register("cyberman_villager",
            () -> EntityType.Builder.m_20704_(CybermanVillagerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 1.85F)
                    .m_20712_("cyberman_villager"));

    /**
     * HAND_MINE uses the smallest pair in the register, 0.2f and 0.3f, but is still placed in the
     * MONSTER category like the Daleks.
     */
    public static final RegistryObject<EntityType<HandMineEntity>> HAND_MINE = ENTITY_TYPES.register("hand_mine",
            () -> EntityType.Builder.m_20704_(HandMineEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.2f, 0.3f)
                    .m_20712_("hand_mine"));

    /**
     * The three Thal entries, ZYGON, KALED and VASHTA_NERADA use MobCategory.CREATURE rather than
     * MONSTER. The game therefore counts them in its creature group, not the monster group, for
     * category-based spawning limits.
     */
    public static final RegistryObject<EntityType<ThalEntity>> THAL = ENTITY_TYPES.register("thal",
            () -> EntityType.Builder.m_20704_(ThalEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5f, 1.85f)
                    .m_20712_("thal"));

    public static final RegistryObject<EntityType<ThalScientistEntity>> THAL_SCIENTIST = ENTITY_TYPES.register("thal_scientist",
            () -> EntityType.Builder.m_20704_(ThalScientistEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5f, 1.85f)
                    .m_20712_("thal_scientist"));

    public static final RegistryObject<EntityType<ThalGuardEntity>> THAL_GUARD = ENTITY_TYPES.register("thal_guard",
            () -> EntityType.Builder.m_20704_(ThalGuardEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5f, 1.85f)
                    .m_20712_("thal_guard"));

    public static final RegistryObject<EntityType<TheLivingArmourStandsEntity>> LIVING_ARMOUR_STAND = ENTITY_TYPES.register("living_armour_stand",
            () -> EntityType.Builder.m_20704_(TheLivingArmourStandsEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.5f, 1.75f)
                    .m_20712_("living_armour_stand"));

    /**
     * OOD is the only entry in MobCategory.AMBIENT.
     */
    public static final RegistryObject<EntityType<OodEntity>> OOD = ENTITY_TYPES.register("ood",
            () -> EntityType.Builder.m_20704_(OodEntity::new, MobCategory.AMBIENT)
                    .m_20699_(0.5f, 1.75f)
                    .m_20712_("ood"));


    /**
     * The four projectile entries use MobCategory.MISC. Each gives an explicit type argument to
     * m_20704_, which fixes the builder's generic type; inside a call chain Java cannot take that
     * type from the field's declared type. All four pass 4 to m_20702_ and 20 to m_20717_. Only
     * this entry adds setCustomClientFactory. Its lambda ignores the spawn data and builds the
     * client copy through the constructor that takes only the level. The id string is spelled
     * differently from the field name and is kept as written in both places.
     */
    public static final RegistryObject<EntityType<RemoteControllSpiderProjectileEntity>> REMOTE_CONTROL_SPIDER_PROJECTILE = ENTITY_TYPES.register("remote_coontrol_spider_projectile",
            () -> EntityType.Builder.<RemoteControllSpiderProjectileEntity>m_20704_(RemoteControllSpiderProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20702_(4)
                    .m_20717_(20)
                    .setCustomClientFactory((spawnEntity, world) -> new RemoteControllSpiderProjectileEntity(world))
                    .m_20712_("remote_coontrol_spider_projectile"));

    /**
     * The three laser projectiles share the 0.4f, 0.2f pair and the same 4 and 20 settings. They
     * differ only in the class each one constructs.
     */
    public static final RegistryObject<EntityType<LaserProjectileEntity>> LASER_PROJECTILE = ENTITY_TYPES.register("laser_projectile",
            () -> EntityType.Builder.<LaserProjectileEntity>m_20704_(LaserProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.4f, 0.2f)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("laser_projectile"));

    public static final RegistryObject<EntityType<ExplodingLaserProjectileEntity>> EXPLODING_LASER_PROJECTILE = ENTITY_TYPES.register("exploding_laser_projectile",
            () -> EntityType.Builder.<ExplodingLaserProjectileEntity>m_20704_(ExplodingLaserProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.4f, 0.2f)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("exploding_laser_projectile"));

    /**
     * Same settings as the other two lasers. With no custom client factory, this entry and the
     * other lasers build client copies through the factory given to m_20704_.
     */
    public static final RegistryObject<EntityType<HomingLaserProjectileEntity>> HOMING_LASER_PROJECTILE = ENTITY_TYPES.register("homing_laser_projectile",
            () -> EntityType.Builder.<HomingLaserProjectileEntity>m_20704_(HomingLaserProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.4f, 0.2f)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("homing_laser_projectile"));

    /**
     * The spider mob is registered apart from its projectile, under its own id, with 1f, 1f and
     * the MONSTER category. The projectile's entity is a different class, so neither type's handle
     * can stand in for the other.
     */
    public static final RegistryObject<EntityType<RemoteControllSpiderEntity>> REMOTE_CONTROLL_SPIDER = ENTITY_TYPES.register("remote_controll_spider",
            () -> EntityType.Builder.m_20704_(RemoteControllSpiderEntity::new, MobCategory.MONSTER)
                    .m_20699_(1f, 1f)
                    .m_20712_("remote_controll_spider"));

    public static final RegistryObject<EntityType<ZygonEntity>> ZYGON = ENTITY_TYPES.register("zygon",
            () -> EntityType.Builder.m_20704_(ZygonEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5f, 1.85f)
                    .m_20712_("zygon"));

    public static final RegistryObject<EntityType<KaledEntity>> KALED = ENTITY_TYPES.register("kaled",
            () -> EntityType.Builder.m_20704_(KaledEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5f, 1.85f)
                    .m_20712_("kaled"));

    /**
     * VASHTA_NERADA passes 0.1f as its second float, the lowest value in the register.
     */
    public static final RegistryObject<EntityType<VashtaNeradaEntity>> VASHTA_NERADA = ENTITY_TYPES.register("vashta_nerada",
            () -> EntityType.Builder.m_20704_(VashtaNeradaEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.5f, 0.1f)
                    .m_20712_("vashta_nerada"));

    /**
     * EARTH and GALLIFREY build the planet classes with 50f and 80f, the largest pairs in this
     * register, and both are placed in MONSTER.
     */
    public static final RegistryObject<EntityType<Earth>> EARTH = ENTITY_TYPES.register("earth",
            () -> EntityType.Builder.m_20704_(Earth::new, MobCategory.MONSTER)
                    .m_20699_(50f, 50f)
                    .m_20712_("earth"));

    public static final RegistryObject<EntityType<Gallifrey>> GALLIFREY = ENTITY_TYPES.register("gallifrey",
            () -> EntityType.Builder.m_20704_(Gallifrey::new, MobCategory.MONSTER)
                    .m_20699_(80f, 80f)
                    .m_20712_("gallifrey"));

    /**
     * Returns true when the entity is an instance of any of the fifteen listed classes or of a
     * subclass of one, and false otherwise. Because instanceof yields false for null, a null
     * argument returns false instead of throwing. Several registered types share a class, so every
     * type built from a listed class passes. For example, a MASTERMIND_DALEK entity is an
     * InvasionDalekEntity and returns true. DavrosEntity and DavrosChairEntity are not listed, so
     * they return false unless they extend a listed class.
     */
    public static boolean getDalek(LivingEntity entity) {
        // The tests are joined with ||, so their order does not change the result, and the first
        // match skips the rest. A new Dalek class gets true here only if it is added to this list
        // or extends a class already in it.
        if((entity instanceof TimeWarDalekEntity ||
                entity instanceof BlackDalekLeaderEntity ||
                entity instanceof SpecialWeaponsDalekEntity ||
                entity instanceof ExxilonDalekEntity ||
                entity instanceof InvasionDalekEntity ||
                entity instanceof BombarderDalekEntity ||
                entity instanceof MovieDalekEntity ||
                entity instanceof EmptyDalekShellEntity ||
                entity instanceof DalekEmperorEntity ||
                entity instanceof GoldenDalekEmperorEntity ||
                entity instanceof ChaseDalekEntity ||
                entity instanceof DeadPlaneyDalekEntity ||
                entity instanceof DalekZegEntity ||
                entity instanceof RenegadeDalekEntity ||
                entity instanceof DalekEntity)) {

            return true;
        }
        return false;
    }

    /**
     * Call this once during mod construction, passing the mod event bus, before Forge fires its
     * registry events. If it is never called, none of the types above is registered, and asking
     * any RegistryObject here for its value fails.
     */
    public static void register(IEventBus eventBus) {
        // Attaches this register's listener to the bus. The suppliers above run only when that
        // listener receives the entity-type registry event, and only then do the handles resolve.
        ENTITY_TYPES.register(eventBus);
    }
}
