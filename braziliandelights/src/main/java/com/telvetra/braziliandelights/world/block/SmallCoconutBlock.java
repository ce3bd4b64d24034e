/*
 * Makes a small coconut block whose size is set for each instance at construction and used for its
 * outline.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

// Coco de tamanho reduzido: forma cubica de lado sizePixels, centrada em X/Z e apoiada no chao.
public final class SmallCoconutBlock extends Block {

    private final VoxelShape shape;

    public SmallCoconutBlock(int sizePixels, BlockBehaviour.Properties properties) {
        super(properties);
        // Half of the leftover width goes on each side. Example: size 10 gives edge 3, which is a
        // box 3–13 wide and 10 tall; an odd size gives a half-pixel edge.
        double edge = (16 - sizePixels) / 2.0D;
        this.shape = Block.m_49796_(edge, 0.0D, edge, 16.0D - edge, sizePixels, 16.0D - edge);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape;
    }
}
