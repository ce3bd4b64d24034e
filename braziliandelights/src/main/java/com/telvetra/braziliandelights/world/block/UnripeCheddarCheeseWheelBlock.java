/*
 * Unripe cheese wheel block built on the parent cheese wheel class, taking its ripe block through
 * a Supplier and answering true from m_6724_.
 */
package com.telvetra.braziliandelights.world.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import umpaz.brewinandchewin.common.block.UnripeCheeseWheelBlock;

public class UnripeCheddarCheeseWheelBlock extends UnripeCheeseWheelBlock {
    public UnripeCheddarCheeseWheelBlock(Supplier<Block> ripeCheeseBlock, BlockBehaviour.Properties properties) {
        super(ripeCheeseBlock, properties);
    }

    /**
     * Ignores its argument, so the answer is true for every block state.
     */
    public boolean m_6724_(BlockState state) {
        return true;
    }
}
