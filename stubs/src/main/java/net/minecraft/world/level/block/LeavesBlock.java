// Stand-in for Minecraft's net.minecraft.world.level.block.LeavesBlock: leaves with a log distance that decay at 7 unless persistent.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LeavesBlock extends Block {
    public static final IntegerProperty f_54418_ = IntegerProperty.m_61631_("distance", 1, 7);
    public static final BooleanProperty f_54419_ = BooleanProperty.m_61465_("persistent");

    public LeavesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_54418_, 7).m_61124_(f_54419_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Minecraft's leaves also carry a WATERLOGGED property; this stub registers only distance
        // and persistent.
        builder.m_61104_(f_54418_, f_54419_);
    }

    @Override
    public boolean m_6724_(BlockState state) {
        return state.m_61143_(f_54418_) == 7 && !state.m_61143_(f_54419_);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (m_6724_(state)) {
            m_49950_(state, level, pos);
            level.m_7471_(pos, false);
        }
    }

    // Vanilla defers the distance update to a scheduled tick; here it is recomputed at once.
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return withDistance(state, level, pos);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return withDistance(m_49966_().m_61124_(f_54419_, true), context.m_43725_(), context.m_8083_());
    }

    private static BlockState withDistance(BlockState state, BlockGetter level, BlockPos pos) {
        int distance = 7;
        for (Direction direction : Direction.values()) {
            BlockState near = level.m_8055_(pos.m_121945_(direction));
            int d = near.m_204336_(BlockTags.f_13106_) ? 0 : near.m_61138_(f_54418_) ? near.m_61143_(f_54418_) : 7;
            distance = Math.min(distance, d + 1);
        }
        return state.m_61124_(f_54418_, distance);
    }
}
