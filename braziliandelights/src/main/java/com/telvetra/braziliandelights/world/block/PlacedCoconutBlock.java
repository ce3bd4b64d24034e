/*
 * Plain block that overrides only its outline, returning one shared box for every state and
 * position.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// Coco colhido, apoiado no chao: cubo de 10 pixels centrado em X/Z, como o SmallCoconutBlock.
public final class PlacedCoconutBlock extends Block {
    /**
     * Spans 3 to 13 on x and z and 0 to 10 on y, leaving a 3-pixel margin on each side and 6
     * pixels of empty space above.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 10.0D, 13.0D);

    public PlacedCoconutBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
