/*
 * Gives the small flag its own outline, picking one of six boxes based on where it is attached:
 * the floor, the ceiling, or a wall in the direction of its facing.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MiniBrazilianFlagBlock extends BrazilianFlagBlock {
    /**
     * Each box is 9 pixels across and 13 long, flush with the face it hangs from. UP stands up
     * from y 0, and DOWN hangs down to y 16.
     */
    private static final VoxelShape UP = Block.m_49796_(3.5, 0.0, 3.5, 12.5, 13.0, 12.5);
    private static final VoxelShape DOWN = Block.m_49796_(3.5, 3.0, 3.5, 12.5, 16.0, 12.5);
    private static final VoxelShape NORTH = Block.m_49796_(3.5, 3.5, 3.0, 12.5, 12.5, 16.0);
    private static final VoxelShape SOUTH = Block.m_49796_(3.5, 3.5, 0.0, 12.5, 12.5, 13.0);
    private static final VoxelShape EAST = Block.m_49796_(0.0, 3.5, 3.5, 13.0, 12.5, 12.5);
    private static final VoxelShape WEST = Block.m_49796_(3.0, 3.5, 3.5, 16.0, 12.5, 12.5);

    public MiniBrazilianFlagBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Floor and ceiling ignore facing; only wall attachment uses it. For example, a wall flag
        // facing NORTH gets the box at z 3 to 16, against the cell's south side.
        Direction attachedDirection = switch (state.m_61143_(f_53179_)) {
            case CEILING -> Direction.DOWN;
            case FLOOR -> Direction.UP;
            case WALL -> state.m_61143_(f_54117_);
        };

        return switch (attachedDirection) {
            case UP -> UP;
            case DOWN -> DOWN;
            case NORTH -> NORTH;
            case SOUTH -> SOUTH;
            case EAST -> EAST;
            case WEST -> WEST;
        };
    }
}
