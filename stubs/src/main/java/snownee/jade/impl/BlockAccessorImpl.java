// Stand-in for Jade's snownee.jade.impl.BlockAccessorImpl: the block at a position of a level.
package snownee.jade.impl;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import snownee.jade.api.BlockAccessor;

public record BlockAccessorImpl(Level level, BlockPos pos) implements BlockAccessor {
    public BlockState state() {
        return level.m_8055_(pos);
    }

    @Override
    public Block getBlock() {
        return state().m_60734_();
    }

    @Override
    public BlockEntity getBlockEntity() {
        return level.m_7702_(pos);
    }
}
