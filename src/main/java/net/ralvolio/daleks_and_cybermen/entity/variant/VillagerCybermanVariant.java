/*
 * Maps integer ids to the two villager Cyberman variants, DEFAULT at 0 and OPEN at 1, via an
 * id-sorted table.
 */
package net.ralvolio.daleks_and_cybermen.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum VillagerCybermanVariant {
    DEFAULT(0),
    OPEN(1);

    private static final VillagerCybermanVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(VillagerCybermanVariant::getId)).
            toArray(VillagerCybermanVariant[]::new);
    private final int id;
    private VillagerCybermanVariant(int id) {this.id = id;}

    public int getId() {return id;}

    /**
     * For example byId(3) gives 3 % 2 = 1, OPEN.
     */
    public static VillagerCybermanVariant byId(int id) {return BY_ID[id % BY_ID.length]; }
}
