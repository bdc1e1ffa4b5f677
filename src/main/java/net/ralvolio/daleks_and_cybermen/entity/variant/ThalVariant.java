/*
 * Maps integer ids to the two Thal variants, BLACK_MALE at 0 and BLACK_FEMALE at 1, through a
 * table sorted by id.
 */
package net.ralvolio.daleks_and_cybermen.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum ThalVariant {
    BLACK_MALE(0),
    BLACK_FEMALE(1);

    private static final ThalVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(ThalVariant::getId)).
            toArray(ThalVariant[]::new);
    private final int id;
    private ThalVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    public static ThalVariant byId(int id){
        // Any even id wraps to BLACK_MALE, any odd one to BLACK_FEMALE.
        return BY_ID[id % BY_ID.length];
    }
}
