/*
 * Maps integer ids to the two Thal scientist variants through an id-sorted table, so index 0 is
 * MALE and index 1 is FEMALE.
 */
package net.ralvolio.daleks_and_cybermen.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum ThalScientistVariant {
    MALE(0),
    FEMALE(1);

    private static final ThalScientistVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(ThalScientistVariant::getId)).
            toArray(ThalScientistVariant[]::new);
    private final int id;
    private ThalScientistVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    public static ThalScientistVariant byId(int id){
        // Even ids give MALE, odd ids FEMALE.
        return BY_ID[id % BY_ID.length];
    }
}
