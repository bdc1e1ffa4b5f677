/*
 * Maps integer ids to four Kaled variants, wrapping out-of-range ids by modulo through a table
 * sorted by id.
 */
package net.ralvolio.daleks_and_cybermen.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum KaledVariant {
    BLACK_MALE(0),
    BLACK_FEMALE(1),
    WHITE_MALE(2),
    WHITE_FEMALE(3);

    private static final KaledVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(KaledVariant::getId)).
            toArray(KaledVariant[]::new);
    private final int id;
    private KaledVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    public static KaledVariant byId(int id){
        // For example byId(5) gives 5 % 4 = 1, BLACK_FEMALE.
        return BY_ID[id % BY_ID.length];
    }
}
