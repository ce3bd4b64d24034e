package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Leaves that run their own decay check on random ticks. The block is removed only when f_54419_
 * is false, f_54418_ is 7 or more, and ConnectedLeaves.reachesLog finds no log; its pick-block
 * result is Blocks.f_50053_.
 */
public final class CoconutLeavesBlock extends LeavesBlock {
    public CoconutLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_61143_(f_54419_)
            && state.m_61143_(f_54418_) >= 7
            && !ConnectedLeaves.reachesLog(level, pos)) {
            // Drops are produced from the current state before the block is removed.
            m_49950_(state, level, pos);
            level.m_7471_(pos, false);
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(Blocks.f_50053_);
    }
}
