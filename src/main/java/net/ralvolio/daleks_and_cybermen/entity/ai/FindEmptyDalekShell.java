/*
 * Walks a mob up to an EmptyDalekShellEntity and, on arrival, turns the pair into a new dalek of
 * the shell's variant. MeleeAttackGoal does the chasing; m_6739_ adds the conversion. Within a
 * squared distance of 2.0, the variant selects a ModEntities type and entity class, and the new
 * entity is placed at the shell's position in the shell's level. The shell and the mob then both
 * get m_6074_. The superclass's own m_6739_ still runs afterwards on every call.
 */
package net.ralvolio.daleks_and_cybermen.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.ralvolio.daleks_and_cybermen.entity.ModEntities;
import net.ralvolio.daleks_and_cybermen.entity.custom.BombarderDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ChaseDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.DeadPlaneyDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.EmptyDalekShellEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.ExxilonDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.InvasionDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.MovieDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.RenegadeDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.SpecialWeaponsDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.custom.TimeWarDalekEntity;
import net.ralvolio.daleks_and_cybermen.entity.variant.DalekShellVariant;

public class FindEmptyDalekShell extends MeleeAttackGoal {

    /**
     * Kept from the constructor so m_6739_ can read the mob's m_5448_ and call m_6074_ on it; it
     * is never reassigned after construction.
     */
    private PathfinderMob mob;


    public FindEmptyDalekShell(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);

        this.mob = pMob;
    }

    // On reaching an empty shell, replaces shell and mob with the dalek matching the shell's variant
    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        // This is a squared distance, so 2.0D means about 1.41 blocks. The distance is
        // pDistToEnemySqr, but the shell is read from m_5448_, so conversion happens only when
        // that target is itself an EmptyDalekShellEntity.
        if (pDistToEnemySqr <= 2.0D) {
            LivingEntity target = this.mob.m_5448_();

            if (target instanceof EmptyDalekShellEntity shellEntity) {
                // Switching on a null enum throws NullPointerException in Java, so a shell with no
                // variant would stop the method before anything is created or removed.
                DalekShellVariant variant = shellEntity.getVariant();
                // Level and position come from the shell, not the mob, so the new dalek appears
                // where the shell stood.
                Level level = shellEntity.m_9236_();
                Vec3 position = shellEntity.m_20182_();

                // Each case takes the same three steps: construct with a ModEntities type and the
                // level, call m_146884_ with the shell's position, then hand the entity to
                // level.m_7967_.
                switch (variant) {
                    case BOMBARDER_DALEK:
                        BombarderDalekEntity bombarderDalek = new BombarderDalekEntity(ModEntities.BOMBARDER_DALEK.get(), level);
                        bombarderDalek.m_146884_(position);
                        level.m_7967_(bombarderDalek);
                        break;
                    case CHASE_DALEK:
                        ChaseDalekEntity chaseDalek = new ChaseDalekEntity(ModEntities.CHASE_DALEK.get(), level);
                        chaseDalek.m_146884_(position);
                        level.m_7967_(chaseDalek);
                        break;
                    case DEAD_PLANET_DALEK:
                        DeadPlaneyDalekEntity deadPlanetDalek = new DeadPlaneyDalekEntity(ModEntities.DEAD_PLANET_DALEK.get(), level);
                        deadPlanetDalek.m_146884_(position);
                        level.m_7967_(deadPlanetDalek);
                        break;
                    case EXXILION_DALEK:
                        ExxilonDalekEntity exxilionDalek = new ExxilonDalekEntity(ModEntities.EXXILION_DALEK.get(), level);
                        exxilionDalek.m_146884_(position);
                        level.m_7967_(exxilionDalek);
                        break;
                    // IMPERIAL_DALEK reuses the MovieDalekEntity class; only the IMPERIAL_DALEK
                    // type passed to the constructor sets it apart from the movie colours below.
                    case IMPERIAL_DALEK:
                        MovieDalekEntity imperialDalek = new MovieDalekEntity(ModEntities.IMPERIAL_DALEK.get(), level);
                        imperialDalek.m_146884_(position);
                        level.m_7967_(imperialDalek);
                        break;
                    case INVASION_DALEK:
                        InvasionDalekEntity invasionDalek = new InvasionDalekEntity(ModEntities.INVASION_DALEK.get(), level);
                        invasionDalek.m_146884_(position);
                        level.m_7967_(invasionDalek);
                        break;
                    // The pilot, supreme and masterplan cases all build an InvasionDalekEntity and
                    // differ only in the ModEntities type they pass.
                    case INVASION_PILOT_DALEK:
                        InvasionDalekEntity invasionPilotDalek = new InvasionDalekEntity(ModEntities.INVASION_PILOT_DALEK.get(), level);
                        invasionPilotDalek.m_146884_(position);
                        level.m_7967_(invasionPilotDalek);
                        break;
                    case INVASION_SUPREME_DALEK:
                        InvasionDalekEntity invasionSupremeDalek = new InvasionDalekEntity(ModEntities.INVASION_SUPREME_DALEK.get(), level);
                        invasionSupremeDalek.m_146884_(position);
                        level.m_7967_(invasionSupremeDalek);
                        break;

                    // The MASTERPLAN_DALEK variant maps to the type held in
                    // ModEntities.MASTERMIND_DALEK.
                    case MASTERPLAN_DALEK:
                        InvasionDalekEntity masterplanDalek = new InvasionDalekEntity(ModEntities.MASTERMIND_DALEK.get(), level);
                        masterplanDalek.m_146884_(position);
                        level.m_7967_(masterplanDalek);
                        break;
                    // MOVIE_BLACK, MOVIE_RED and MOVIE_BLUE share MovieDalekEntity, each with its
                    // own colour type.
                    case MOVIE_BLACK:
                        MovieDalekEntity movieBlackDalek = new MovieDalekEntity(ModEntities.MOVIE_DALEK_BLACK.get(), level);
                        movieBlackDalek.m_146884_(position);
                        level.m_7967_(movieBlackDalek);
                        break;
                    case MOVIE_RED:
                        MovieDalekEntity movieRedDalek = new MovieDalekEntity(ModEntities.MOVIE_DALEK_RED.get(), level);
                        movieRedDalek.m_146884_(position);
                        level.m_7967_(movieRedDalek);
                        break;
                    case MOVIE_BLUE:
                        MovieDalekEntity movieBlueDalek = new MovieDalekEntity(ModEntities.MOVIE_DALEK_BLUE.get(), level);
                        movieBlueDalek.m_146884_(position);
                        level.m_7967_(movieBlueDalek);
                        break;
                    case RENEGADE_DALEK:
                        RenegadeDalekEntity renegadeDalek = new RenegadeDalekEntity(ModEntities.RENEGADE_DALEK.get(), level);
                        renegadeDalek.m_146884_(position);
                        level.m_7967_(renegadeDalek);
                        break;
                    case SPECIAL_WEAPONS_DALEK:
                        SpecialWeaponsDalekEntity specialWeaponsDalek = new SpecialWeaponsDalekEntity(ModEntities.SPECIAL_WEAPONS_DALEK.get(), level);
                        specialWeaponsDalek.m_146884_(position);
                        level.m_7967_(specialWeaponsDalek);
                        break;
                    case TIME_WAR_DALEK:
                        TimeWarDalekEntity timeWarDalek = new TimeWarDalekEntity(ModEntities.TIME_WAR_DALEK.get(), level);
                        timeWarDalek.m_146884_(position);
                        level.m_7967_(timeWarDalek);
                        break;
                    // A variant with no case only prints its name to standard output. No dalek is
                    // created, yet the shell and the mob still get m_6074_ below.
                    default:
                        System.out.println("Unknown Dalek variant: " + variant);
                }
                // target and shellEntity are the same object here. It is finished first, then the
                // mob that reached it.
                target.m_6074_();
                mob.m_6074_();
            }
        }
        // Runs whether or not the distance test passed, so the superclass's handling of pEnemy
        // also happens on the call that did the conversion.
        super.m_6739_(pEnemy, pDistToEnemySqr);
    }

    @Override
    public boolean m_8036_() {
        return super.m_8036_();
    }


}
