/*
 * Narrows a cheese wheel's outline shape so its footprint matches the servings left.
 */
package com.telvetra.braziliandelights.world.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import umpaz.brewinandchewin.common.block.CheeseWheelBlock;

public class MinasCheeseWheelBlock extends CheeseWheelBlock {
    /**
     * Indexed directly by SERVINGS, so that value must stay within 0 to 3. Each entry covers one
     * more quarter of the 3–13 square: index 0 is the 3–8 corner, index 2 is an L of three
     * quarters, and index 3 is the full wheel, all 6 pixels tall.
     */
    private static final VoxelShape[] MINAS_SHAPES = new VoxelShape[]{
            Block.m_49796_(3, 0, 3, 8, 6, 8),
            Block.m_49796_(3, 0, 3, 13, 6, 8),
            Shapes.m_83110_(Block.m_49796_(3, 0, 3, 13, 6, 8), Block.m_49796_(3, 0, 8, 8, 6, 13)),
            Block.m_49796_(3, 0, 3, 13, 6, 13)
    };
    
    public MinasCheeseWheelBlock(Supplier<Item> wedge, BlockBehaviour.Properties properties) {
        super(wedge, properties);
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return MINAS_SHAPES[state.m_61143_(SERVINGS)];
    }
}
