// Stand-in for Minecraft's net.minecraft.core.Direction: the six block faces, their axes and the horizontal plane.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0, -1, Axis.Y), UP(0, 1, 0, -1, Axis.Y),
    NORTH(0, 0, -1, 2, Axis.Z), SOUTH(0, 0, 1, 0, Axis.Z),
    WEST(-1, 0, 0, 1, Axis.X), EAST(1, 0, 0, 3, Axis.X);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int dx, dy, dz, data2d;
    private final Axis axis;

    Direction(int dx, int dy, int dz, int data2d, Axis axis) {
        this.dx = dx; this.dy = dy; this.dz = dz; this.data2d = data2d; this.axis = axis;
    }

    public int m_122429_() { return dx; }
    public int m_122430_() { return dy; }
    public int m_122431_() { return dz; }
    public Axis m_122434_() { return axis; }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST;
        };
    }

    public Direction m_122427_() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get clockwise facing of " + this);
        return BY_2D[(data2d + 1) & 3];
    }

    public Direction m_122428_() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get counter-clockwise facing of " + this);
        return BY_2D[(data2d + 3) & 3];
    }

    public float m_122435_() { return (data2d & 3) * 90.0F; }

    @Override public String m_7912_() { return name().toLowerCase(java.util.Locale.ROOT); }

    public enum Axis {
        X, Y, Z;
        public boolean m_122479_() { return this != Y; }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(List.of(NORTH, EAST, SOUTH, WEST));

        private final List<Direction> faces;
        Plane(List<Direction> faces) { this.faces = faces; }

        public Direction m_235690_(RandomSource random) { return faces.get(random.m_188503_(faces.size())); }
        @Override public Iterator<Direction> iterator() { return faces.iterator(); }
    }
}
