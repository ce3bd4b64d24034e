// Stand-in for Minecraft's net.minecraft.world.phys.shapes.Shapes: building and joining box-list shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {}

    public static VoxelShape m_83040_() { return EMPTY; }
    public static VoxelShape m_83144_() { return BLOCK; }

    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Reversed bounds give an empty shape here, while the game's box throws
        // IllegalArgumentException for them.
        return x1 < x2 && y1 < y2 && z1 < z2 ? new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))) : EMPTY;
    }

    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { return m_83148_(a, b, BooleanOp.f_82695_); }

    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        VoxelShape result = first;
        for (VoxelShape s : others) result = m_83110_(result, s);
        return result;
    }

    /** Union when the op keeps either side; intersection of box pairs when it keeps only both. */
    public static VoxelShape m_83148_(VoxelShape a, VoxelShape b, BooleanOp op) {
        List<AABB> out = new ArrayList<>();
        // Union just concatenates the box lists, overlaps included, while the game merges shapes
        // into one voxel grid, so its box list can differ.
        if (op.m_82701_(true, false) && op.m_82701_(false, true)) {
            out.addAll(a.m_83299_());
            out.addAll(b.m_83299_());
        } else if (op.m_82701_(true, true)) {
            for (AABB x : a.m_83299_()) for (AABB y : b.m_83299_()) {
                AABB i = new AABB(Math.max(x.f_82288_, y.f_82288_), Math.max(x.f_82289_, y.f_82289_), Math.max(x.f_82290_, y.f_82290_),
                        Math.min(x.f_82291_, y.f_82291_), Math.min(x.f_82292_, y.f_82292_), Math.min(x.f_82293_, y.f_82293_));
                if (x.f_82288_ < y.f_82291_ && y.f_82288_ < x.f_82291_ && x.f_82289_ < y.f_82292_ && y.f_82289_ < x.f_82292_
                        && x.f_82290_ < y.f_82293_ && y.f_82290_ < x.f_82293_) out.add(i);
            }
        } else {
            throw new UnsupportedOperationException("Only union and intersection are kept as box lists");
        }
        return new VoxelShape(out);
    }

    @FunctionalInterface
    public interface DoubleLineConsumer {
        void m_83161_(double x1, double y1, double z1, double x2, double y2, double z2);
    }
}
