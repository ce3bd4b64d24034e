/*
 * Gives a flag block two state properties, the face it attaches to and its horizontal facing,
 * defaulting to floor and north. From these it picks a two-pixel-thick slab as its outline. Floor
 * and ceiling flags stand as a vertical slab through the block's centre, turned by the facing
 * axis, while wall flags lie flat against one side.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Flag standing on the floor or ceiling, or hung flat on a wall. */
public class BrazilianFlagBlock extends FaceAttachedHorizontalDirectionalBlock {
    private static final VoxelShape STANDING_X = Block.m_49796_(0.0, 0.0, 7.0, 16.0, 16.0, 9.0);
    private static final VoxelShape STANDING_Z = Block.m_49796_(7.0, 0.0, 0.0, 9.0, 16.0, 16.0);
    private static final VoxelShape WALL_NORTH = Block.m_49796_(0.0, 0.0, 14.0, 16.0, 16.0, 16.0);
    private static final VoxelShape WALL_SOUTH = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 2.0);
    private static final VoxelShape WALL_EAST = Block.m_49796_(0.0, 0.0, 0.0, 2.0, 16.0, 16.0);
    private static final VoxelShape WALL_WEST = Block.m_49796_(14.0, 0.0, 0.0, 16.0, 16.0, 16.0);

    public BrazilianFlagBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_53179_, AttachFace.FLOOR).m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // This override doesn't call the parent's, so both properties must be listed here; the
        // default state set in the constructor depends on them.
        builder.m_61104_(f_53179_, f_54117_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(f_54117_);
        if (state.m_61143_(f_53179_) != AttachFace.WALL) {
            // Any face other than WALL, whether floor or ceiling, uses a slab crossing the facing
            // axis. Facing north (axis Z) gives STANDING_X, spanning x 0 to 16 at z 7 to 9, and
            // east or west gives STANDING_Z.
            return facing.m_122434_() == Direction.Axis.Z ? STANDING_X : STANDING_Z;
        }
        // On a wall the slab lies against the side opposite the facing. Facing south gives z 0 to
        // 2, and north, reached through the default branch, gives z 14 to 16.
        return switch (facing) {
            case SOUTH -> WALL_SOUTH;
            case EAST -> WALL_EAST;
            case WEST -> WALL_WEST;
            default -> WALL_NORTH;
        };
    }
}
