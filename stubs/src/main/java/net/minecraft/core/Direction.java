// Stand-in for Minecraft 1.20.1 (Direction).
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN("down", 0, -1, 0, Axis.Y),
    UP("up", 0, 1, 0, Axis.Y),
    NORTH("north", 0, 0, -1, Axis.Z),
    SOUTH("south", 0, 0, 1, Axis.Z),
    WEST("west", -1, 0, 0, Axis.X),
    EAST("east", 1, 0, 0, Axis.X);

    private final String name;
    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final Axis axis;

    Direction(String name, int stepX, int stepY, int stepZ, Axis axis) {
        this.name = name;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    /** getOpposite */
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** getClockWise (around Y) */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** getAxis */
    public Axis m_122434_() {
        return axis;
    }

    /** getStepX */
    public int m_122429_() {
        return stepX;
    }

    /** getStepY */
    public int m_122430_() {
        return stepY;
    }

    /** getStepZ */
    public int m_122431_() {
        return stepZ;
    }

    /** fromYRot: the horizontal direction a yaw faces */
    public static Direction m_122364_(double yRot) {
        int index = Mth.m_14107_(yRot / 90.0 + 0.5) & 3;
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[index];
    }

    @Override
    public String m_7912_() {
        return name;
    }

    public enum Axis implements StringRepresentable {
        X("x"), Y("y"), Z("z");

        private final String name;

        Axis(String name) {
            this.name = name;
        }

        @Override
        public String m_7912_() {
            return name;
        }
    }
}
