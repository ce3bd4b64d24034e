// Stand-in for Minecraft's net.minecraft.world.phys.shapes.BooleanOp: how two shapes combine, as a truth function.
package net.minecraft.world.phys.shapes;

@FunctionalInterface
public interface BooleanOp {
    BooleanOp f_82695_ = (a, b) -> a || b;

    boolean m_82701_(boolean a, boolean b);
}
