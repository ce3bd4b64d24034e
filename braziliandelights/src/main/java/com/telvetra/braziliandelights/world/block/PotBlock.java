/*
 * Makes a horizontally facing pot block whose outline is an open hollow box with two side handles.
 * Placement turns the pot toward the player. The outline is chosen by the axis of the facing, so
 * opposite facings share one shape. A static helper plays the serving sounds at any level and
 * position passed to it.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PotBlock extends HorizontalDirectionalBlock {

    /**
     * A 12x12 floor one pixel thick, plus four walls two pixels thick rising to height 10, which
     * leaves the inside hollow.
     */
    private static final VoxelShape BODY_SHAPE = Shapes.m_83124_(
            Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 1.0D, 14.0D),
            Block.m_49796_(2.0D, 1.0D, 2.0D, 14.0D, 10.0D, 4.0D),
            Block.m_49796_(2.0D, 1.0D, 12.0D, 14.0D, 10.0D, 14.0D),
            Block.m_49796_(2.0D, 1.0D, 4.0D, 4.0D, 10.0D, 12.0D),
            Block.m_49796_(12.0D, 1.0D, 4.0D, 14.0D, 10.0D, 12.0D));
    /**
     * For pots facing north or south, the handles stick out of the west and east faces, at x 0–2
     * and 14–16 and at height 7–9.
     */
    private static final VoxelShape NORTH_SOUTH_SHAPE = Shapes.m_83124_(
            BODY_SHAPE,
            Block.m_49796_(0.0D, 7.0D, 5.0D, 2.0D, 9.0D, 11.0D),
            Block.m_49796_(14.0D, 7.0D, 5.0D, 16.0D, 9.0D, 11.0D));
    /**
     * The same handles turned onto the north and south faces, for pots facing east or west.
     */
    private static final VoxelShape EAST_WEST_SHAPE = Shapes.m_83124_(
            BODY_SHAPE,
            Block.m_49796_(5.0D, 7.0D, 0.0D, 11.0D, 9.0D, 2.0D),
            Block.m_49796_(5.0D, 7.0D, 14.0D, 11.0D, 9.0D, 16.0D));

    public PotBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Uses the opposite of the player's horizontal look direction, so the pot's front faces
        // whoever placed it.
        return m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction direction = state.m_61143_(f_54117_);
        // Example: SOUTH has axis Z and gets the north–south shape, while EAST and WEST share the
        // other shape.
        return direction.m_122434_() == Direction.Axis.Z ? NORTH_SOUTH_SHAPE : EAST_WEST_SHAPE;
    }

    public static void playServingSound(Level level, BlockPos pos) {
        // The null player makes both sounds play for every nearby player; the second is quieter
        // and slightly lower.
        level.m_5594_(null, pos, SoundEvents.f_11675_, SoundSource.BLOCKS, 0.7F, 1.0F);
        level.m_5594_(null, pos, SoundEvents.f_11770_, SoundSource.BLOCKS, 0.15F, 0.9F);
    }
}
