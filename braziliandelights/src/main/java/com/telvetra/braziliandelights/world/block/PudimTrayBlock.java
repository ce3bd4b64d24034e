/*
 * Tray block whose two shape overrides return one fixed open-box shape, whatever the state or
 * position.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PudimTrayBlock extends Block {

    /**
     * Union of a floor from 3 to 13 on both horizontal axes at height 0 to 1, four walls from 1 to
     * 6 along its edges, and a 2-by-2 centre post at 7 to 9; the side walls span only 4 to 12, so
     * they meet the end walls without overlap.
     */
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            m_49796_(3.0, 0.0, 3.0, 13.0, 1.0, 13.0),
            m_49796_(3.0, 1.0, 3.0, 13.0, 6.0, 4.0),
            m_49796_(3.0, 1.0, 12.0, 13.0, 6.0, 13.0),
            m_49796_(3.0, 1.0, 4.0, 4.0, 6.0, 12.0),
            m_49796_(12.0, 1.0, 4.0, 13.0, 6.0, 12.0),
            m_49796_(7.0, 1.0, 7.0, 9.0, 6.0, 9.0));

    public PudimTrayBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
