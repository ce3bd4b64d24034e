package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;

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
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Models a coconut with three growth stages, AGE 0 to MAX_AGE; its outline shape follows the stage
 * and, at full age, the HARVESTABLE flag. The block holds in place while m_7898_ finds support: a
 * block in BlockTags.f_13035_ on one vertical side, or a neighbour on the other vertical side that
 * passes m_60783_ on its Direction.UP face. m_7417_ replaces the block when a vertical neighbour
 * change removes that support. AGE rises through random ticks and bonemeal, capped at MAX_AGE.
 * Using a coconut that is both HARVESTABLE and at MAX_AGE drops one coconut item and resets AGE to
 * 0, so the cycle starts over.
 */
public final class CoconutBlock extends Block implements BonemealableBlock {
    /**
     * Top stage; AGE runs from 0 to 2, so the coconut passes through three stages.
     */
    public static final int MAX_AGE = 2;
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, MAX_AGE);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty HARVESTABLE = BooleanProperty.m_61465_("harvestable");

    /**
     * The bud and young shapes are centred boxes that widen with age: the bud spans 6 to 10 across
     * and the young one spans 5 to 11.
     */
    private static final VoxelShape BUD_SHAPE = Block.m_49796_(6, 5, 6, 10, 11, 10);
    private static final VoxelShape YOUNG_SHAPE = Block.m_49796_(5, 3, 5, 11, 12, 11);
    /**
     * Each mature shape is a 10-wide body joined to a 2-wide stem on top; this one starts at 0 and
     * its stem ends at 13.
     */
    private static final VoxelShape MATURE_GROUND_SHAPE = Shapes.m_83110_(
        Block.m_49796_(3, 0, 3, 13, 10, 13),
        Block.m_49796_(7, 10, 7, 9, 13, 9)
    );
    /**
     * The HARVESTABLE variant is the same body raised by 3, so its stem reaches 16, the full
     * height of the cell.
     */
    private static final VoxelShape MATURE_HANGING_SHAPE = Shapes.m_83110_(
        Block.m_49796_(3, 3, 3, 13, 13, 13),
        Block.m_49796_(7, 13, 7, 9, 16, 9)
    );

    public CoconutBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is fully grown (AGE MAX_AGE) and not HARVESTABLE. m_5573_ builds on
        // this default, so a newly placed coconut starts at MAX_AGE.
        m_49959_(f_49792_.m_61090_()
            .m_61124_(AGE, MAX_AGE)
            .m_61124_(FACING, Direction.NORTH)
            .m_61124_(HARVESTABLE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties are used in the constructor's default state, so each of them has to
        // be registered here.
        builder.m_61104_(AGE, FACING, HARVESTABLE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING changes, set to m_122424_ of the context's m_8125_ direction; AGE and
        // HARVESTABLE keep their defaults.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // AGE 0 maps to the bud, 1 to the young shape, and anything else (only 2 in range) to a
        // mature shape.
        if (state.m_61143_(AGE) == 0) {
            return BUD_SHAPE;
        }
        if (state.m_61143_(AGE) == 1) {
            return YOUNG_SHAPE;
        }
        // HARVESTABLE chooses the shape only at full age. For AGE 2 it picks the raised shape when
        // true and the ground shape when false.
        return state.m_61143_(HARVESTABLE) ? MATURE_HANGING_SHAPE : MATURE_GROUND_SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Either support is enough. One vertical neighbour is checked against the tag, and the
        // other must pass m_60783_ on its Direction.UP face.
        return level.m_8055_(pos.m_7494_()).m_204336_(BlockTags.f_13035_)
            || level.m_8055_(pos.m_7495_()).m_60783_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public BlockState m_7417_(
        BlockState state,
        Direction direction,
        BlockState neighborState,
        LevelAccessor level,
        BlockPos pos,
        BlockPos neighborPos
    ) {
        // Both supports sit vertically, so only UP or DOWN updates recheck m_60710_; a horizontal
        // update goes straight to super. When support is lost, the result is the default state of
        // Blocks.f_50016_.
        if ((direction == Direction.UP || direction == Direction.DOWN) && !state.m_60710_(level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.m_61143_(AGE);
        // Below MAX_AGE, a tick advances one stage only when m_188503_(5) returns 0. At MAX_AGE
        // ticks do nothing, so the coconut stays grown until it is harvested.
        if (age < MAX_AGE && random.m_188503_(5) == 0) {
            level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
        }
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean client) {
        // Bonemeal is offered only while growth remains; at AGE 2 it is refused.
        return state.m_61143_(AGE) < MAX_AGE;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Every accepted bonemeal use succeeds; there is no random failure here.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Math.min caps the result: AGE 0 becomes 1 and AGE 1 becomes 2.
        level.m_7731_(pos, state.m_61124_(AGE, Math.min(MAX_AGE, state.m_61143_(AGE) + 1)), 3);
    }

    @Override
    public InteractionResult m_6227_(
        BlockState state,
        Level level,
        BlockPos pos,
        Player player,
        InteractionHand hand,
        BlockHitResult hit
    ) {
        // Returns PASS unless the coconut is both HARVESTABLE and at MAX_AGE, so unripe coconuts
        // and those without HARVESTABLE give nothing.
        if (!state.m_61143_(HARVESTABLE) || state.m_61143_(AGE) < MAX_AGE) {
            return InteractionResult.PASS;
        }
        // Changes happen only when f_46443_ is false. Resetting AGE to 0 keeps FACING and
        // HARVESTABLE, so the coconut regrows in the same spot with a lower-pitched sound at 0.8.
        if (!level.f_46443_) {
            m_49840_(level, pos, new ItemStack(ModBlocks.COCONUT_ITEM.get()));
            level.m_7731_(pos, state.m_61124_(AGE, 0), 3);
            level.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS, 1.0F, 0.8F);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
