/*
 * Maps integer ids to Dalek shell variants: each constant holds a fixed id, and byId wraps any
 * non-negative number onto a constant through an id-sorted table.
 */
package net.ralvolio.daleks_and_cybermen.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum DalekShellVariant {
    BOMBARDER_DALEK(0),
    CHASE_DALEK(1),
    DEAD_PLANET_DALEK(2),
    EXXILION_DALEK(3),
    IMPERIAL_DALEK(4),
    INVASION_DALEK(5),
    INVASION_PILOT_DALEK(6),
    INVASION_SUPREME_DALEK(7),
    MASTERPLAN_DALEK(8),
    MOVIE_BLACK(9),
    MOVIE_RED(10),
    MOVIE_BLUE(11),
    RENEGADE_DALEK(12),
    SPECIAL_WEAPONS_DALEK(13),
    TIME_WAR_DALEK(14);

    /**
     * Index equals id here because the ids run 0 to 14 without gaps.
     */
    private static final DalekShellVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(DalekShellVariant::getId)).
            toArray(DalekShellVariant[]::new);
    private final int id;
    DalekShellVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    public static DalekShellVariant byId(int id){
        // Wraps with modulo, so byId(17) gives 17 % 15 = 2, DEAD_PLANET_DALEK.
        return BY_ID[id % BY_ID.length];
    }
}
