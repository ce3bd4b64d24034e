// Stand-in for Minecraft's net.minecraft.world.level.block.BushBlock: a plant that needs fitting ground below.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
    public BushBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_50093_);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        return m_6266_(level.m_8055_(below), level, below);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state.m_60710_(level, pos) ? super.m_7417_(state, direction, neighborState, level, pos, neighborPos) : Blocks.f_50016_.m_49966_();
    }
}
