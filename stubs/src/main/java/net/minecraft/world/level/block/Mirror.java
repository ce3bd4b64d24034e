// Stand-in for Minecraft's net.minecraft.world.level.block.Mirror: mirroring across the X or Z axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    /**
     * Vanilla also has a NONE constant.
     */
    LEFT_RIGHT, FRONT_BACK;

    /** The rotation that turns the direction into its mirror image. */
    public Rotation m_54846_(Direction d) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return d.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
