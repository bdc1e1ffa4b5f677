// Stand-in for Minecraft 1.20.1 (InSquarePlacement: spreads the feature over the chunk's square).
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    /** spread */
    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }
}
