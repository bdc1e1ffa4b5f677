/*
 * Maps integer ids to the plain and villager Zygon variants through a table sorted by id, wrapping
 * ids with modulo 2.
 */
package net.ralvolio.daleks_and_cybermen.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum ZygonVariant {
    ZYGON(0),
    ZYGON_VILLAGER(1);

    private static final ZygonVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(ZygonVariant::getId)).
            toArray(ZygonVariant[]::new);
    private final int id;
    ZygonVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    public static ZygonVariant byId(int id){
        // For example byId(4) gives 4 % 2 = 0, ZYGON.
        return BY_ID[id % BY_ID.length];
    }
}
