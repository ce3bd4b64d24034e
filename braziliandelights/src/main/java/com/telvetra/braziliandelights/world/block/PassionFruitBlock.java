/*
 * A hanging passion fruit that must sit below passion fruit leaves and ripens through AGE 0 to 4.
 * Random ticks and bone meal advance the age. Once it is ripe, a right-click drops one MARACUJA
 * and resets the age to 0, so the same block fruits again. Losing the leaves above turns it into
 * air.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class PassionFruitBlock extends Block implements BonemealableBlock {
    public static final int MAX_AGE = 4;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);
    /**
     * A thin 6 by 6 pixel box hanging from the top of the cell, from y 7 to 16.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(5, 7, 5, 11, 16, 11);

    public PassionFruitBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    // Hangs below passion fruit leaves only
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7494_()).m_60713_(ModBlocks.PASSION_FRUIT_LEAVES.get());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only an update from the block above rechecks support, so a fruit whose leaves vanish is
        // replaced by air. Updates from other sides go to the default handling.
        return direction == Direction.UP && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        // While unripe, each random tick has a 1 in 5 chance to add one age, so going from 0 to 4
        // takes about 20 random ticks on average. Flag 2 sends the change to clients without
        // neighbour updates.
        if (age < MAX_AGE && random.m_188503_(5) == 0) {
            level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
        }
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bone meal is accepted only while the fruit is unripe, and the success check that follows
        // always passes.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Math.min keeps the age within the property's range. For example, age 3 becomes 4, and an
        // age already at 4 stays at 4.
        level.m_7731_(pos, state.m_61124_(AGE, Math.min(MAX_AGE, state.m_61143_(AGE) + 1)), 2);
    }

    // Harvesting a ripe fruit drops it and resets the block to age 0
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (state.m_61143_(AGE) < MAX_AGE) {
            // Returning PASS lets the held item's own use run when the fruit is not ripe.
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            // The drop comes before the reset, on the server. The client side only returns
            // success.
            m_49840_(level, pos, new ItemStack(ModItems.MARACUJA.get()));
            level.m_7731_(pos, state.m_61124_(AGE, 0), 3);
            level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0f, 1.0f);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }
}
