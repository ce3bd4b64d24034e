package com.telvetra.braziliandelights.world.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.block.PieBlock;

public class SizedPudimBlock extends PieBlock {

    private final VoxelShape shape;

    public SizedPudimBlock(float height, BlockBehaviour.Properties properties, Supplier<Item> slice) {
        super(properties, slice);
        shape = m_49796_(1.0, 0.0, 1.0, 15.0, height, 15.0);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return shape;
    }
}
