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
 * Banana leaves. They decay only when no log can be reached through connected leaves, and
 * pick-block gives a vanilla leaves block.
 */
public final class BananaLeavesBlock extends LeavesBlock {

    public BananaLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Vanilla leaf decay, with an extra check for a log reachable through connected leaves.
        if (!state.m_61143_(f_54419_) && state.m_61143_(f_54418_) >= 7
                && !ConnectedLeaves.reachesLog(level, pos)) {
            // m_49950_ runs while the block is still in place, before removal.
            m_49950_(state, level, pos);
            level.m_7471_(pos, false);
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(Blocks.f_50053_);
    }
}
