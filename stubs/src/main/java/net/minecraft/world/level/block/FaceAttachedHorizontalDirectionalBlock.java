// Stand-in for Minecraft's net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock: a block hung on a floor, wall or ceiling.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<AttachFace> f_53179_ = BlockStateProperties.f_61376_;

    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) { super(properties); }

    /** The direction from this block toward the block it hangs on, reversed (floor: UP, ceiling: DOWN, wall: FACING). */
    protected static Direction m_53200_(BlockState state) {
        return switch (state.m_61143_(f_53179_)) {
            case CEILING -> Direction.DOWN;
            case FLOOR -> Direction.UP;
            case WALL -> state.m_61143_(f_54117_);
        };
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction toSupport = m_53200_(state).m_122424_();
        BlockPos support = pos.m_121945_(toSupport);
        return level.m_8055_(support).m_60783_(level, support, toSupport.m_122424_());
    }

    /** Attaches to the clicked face: top face = floor facing the player's way, bottom = ceiling, side = wall facing out. */
    @Nullable @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Minecraft tries each direction the player looks toward, nearest first, until one can
        // survive; this stub tries only the clicked face and gives null if that fails.
        Direction face = context.m_43719_();
        BlockState state = face.m_122434_() == Direction.Axis.Y
                ? m_49966_().m_61124_(f_53179_, face == Direction.UP ? AttachFace.FLOOR : AttachFace.CEILING).m_61124_(f_54117_, context.m_8125_())
                : m_49966_().m_61124_(f_53179_, AttachFace.WALL).m_61124_(f_54117_, face);
        return state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return m_53200_(state).m_122424_() == direction && !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
