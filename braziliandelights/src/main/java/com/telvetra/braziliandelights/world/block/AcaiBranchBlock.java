/*
 * A branch block whose state holds AGE and FACING. Placement stores the clicked side face in
 * FACING, and FACING is used later to find the supporting block behind the branch, both in the
 * survival check and when a neighbour changes. AGE rises one step at a time and stops at MAX_AGE.
 * A use at MAX_AGE drops harvestCount açaí and sets AGE back to 0, so the branch stays in place
 * and ripens again.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * An açaí branch attached to the side of a supporting block. It ripens through ages 0 to 3,
 * either by random ticks or bone meal, and gives açaí when used at full age, resetting to age 0.
 * Breaks when the block holding it goes away.
 */
public final class AcaiBranchBlock extends Block implements BonemealableBlock {
    public static final int MAX_AGE = 3;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    private static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 16, 16);

    /**
     * Number of açaí in each harvest drop; the constructor sets it, so two instances of this class
     * can yield different amounts.
     */
    private final int harvestCount;

    public AcaiBranchBlock(BlockBehaviour.Properties properties, int harvestCount) {
        super(properties);
        this.harvestCount = harvestCount;
        // New branches start at AGE 0 facing NORTH, and placement then replaces FACING.
        m_49959_(f_49792_.m_61090_().m_61124_(AGE, 0).m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE, FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only attaches to the side of a block.
        Direction face = context.m_43719_();
        // Faces on a vertical axis (floor or ceiling clicks) give no side to hang from, so
        // returning null cancels the placement.
        if (!face.m_122434_().m_122479_()) {
            return null;
        }
        // The state is kept only if its own survival check passes at the target position.
        BlockState state = m_49966_().m_61124_(FACING, face);
        return state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Reads the block one step opposite FACING, which is the block the branch was placed
        // against, and requires it to be in the given tag. For example, if the branch is placed on
        // the east face of a block, FACING is EAST and the check reads the block to the west.
        return level.m_8055_(pos.m_121945_(state.m_61143_(FACING).m_122424_()))
                .m_204336_(BlockTags.f_13106_);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Pop into air if the supporting block goes away.
        if (direction == state.m_61143_(FACING).m_122424_() && !state.m_60710_(level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        // Updates from any other direction, or from a support that still passes the check, get the
        // default handling.
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        // Each call has a 1-in-5 chance to grow one stage, so going from 0 to MAX_AGE takes three
        // successful rolls.
        if (age < MAX_AGE && random.m_188503_(5) == 0) {
            level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
        }
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bone meal is accepted only below MAX_AGE, so a ripe branch is not a target.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Math.min caps the result at MAX_AGE: age 2 becomes 3, and 3 would stay 3.
        level.m_7731_(pos, state.m_61124_(AGE, Math.min(MAX_AGE, state.m_61143_(AGE) + 1)), 2);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // An unripe branch returns PASS, so this use does nothing.
        if (state.m_61143_(AGE) < MAX_AGE) {
            return InteractionResult.PASS;
        }
        // The drop, the reset and the sound run only when level.f_46443_ is false, and the return
        // value is built from the same flag.
        if (!level.f_46443_) {
            m_49840_(level, pos, new ItemStack(ModItems.ACAI.get(), harvestCount));
            // Resetting AGE to 0 leaves the branch in the world to regrow instead of removing it.
            level.m_7731_(pos, state.m_61124_(AGE, 0), 3);
            level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
