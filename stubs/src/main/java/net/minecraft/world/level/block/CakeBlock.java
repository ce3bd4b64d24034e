// Stand-in for Minecraft's net.minecraft.world.level.block.CakeBlock: a cake eaten a slice at a time (7 slices).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CakeBlock extends Block {
    public static final IntegerProperty f_51180_ = IntegerProperty.m_61631_("bites", 0, 6);

    protected CakeBlock(Properties properties) {
        super(properties);
        m_49959_(f_49792_.m_61090_().m_61124_(f_51180_, 0));
    }

    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_51180_); }

    @Override public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_49796_(1 + state.m_61143_(f_51180_) * 2, 0, 1, 15, 8, 15);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Minecraft first checks for a candle in the hand on an uneaten cake and turns it into a
        // candle cake; this stub always goes straight to eating.
        if (!player.m_36391_(false)) return InteractionResult.PASS;
        if (level.f_46443_) return InteractionResult.SUCCESS;
        player.m_36220_(Stats.f_12942_);
        player.m_36324_().m_38707_(2, 0.1F);
        level.m_142346_(player, GameEvent.f_157806_, pos);
        int bites = state.m_61143_(f_51180_);
        if (bites < 6) {
            level.m_7731_(pos, state.m_61124_(f_51180_, bites + 1), 3);
        } else {
            level.m_7471_(pos, false);
            level.m_142346_(player, GameEvent.f_157794_, pos);
        }
        return InteractionResult.CONSUME;
    }

    @Override public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_280296_();
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
