package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sapling whose ground test also accepts Blocks.f_49992_ and Blocks.f_49993_ along with whatever
 * the parent allows; growth is left to the supplied grower.
 */
public final class CoconutSaplingBlock extends SaplingBlock {
    public CoconutSaplingBlock(AbstractTreeGrower grower, BlockBehaviour.Properties properties) {
        super(grower, properties);
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // The checks are joined by OR, so the two added blocks widen the accepted set and never
        // narrow it.
        return super.m_6266_(state, level, pos) || state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49993_);
    }
}
