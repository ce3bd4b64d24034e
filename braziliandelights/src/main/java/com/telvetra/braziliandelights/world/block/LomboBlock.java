/*
 * Placed food that gives up five portions of the supplied slice item, one per right-click, and
 * shrinks along its facing axis as BITES rises. With a knife the slice drops as an item; without
 * one a hungry player eats it on the spot, and a full player's click passes. Both paths share
 * removePortion, which advances BITES and removes the block after the last portion. The block
 * needs a solid block underneath, and it also reports the portions left to comparators.
 */
package com.telvetra.braziliandelights.world.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.tag.ModTags;

/**
 * Sliceable lombo block that shrinks from one end as portions are taken.
 * Right-click with a knife drops one slice and advances the bite state.
 * Right-click without a knife eats a slice directly if the player can eat.
 */
public class LomboBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * BITES counts portions already taken. removePortion removes the block when asked for a
     * portion at 4, so the values 0 through 4 give five portions.
     */
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 4);

    /**
     * The slice is resolved only when a portion is taken, so the item need not exist yet when the
     * block is built.
     */
    private final Supplier<? extends Item> slice;

    public LomboBlock(Supplier<? extends Item> slice, BlockBehaviour.Properties properties) {
        super(properties);
        this.slice = slice;
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BITES, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Each portion trims 3 pixels from one end. With the default (north) facing at bites 2,
        // eaten is 6 and the box runs z 7 to 15; at bites 4 only 2 pixels remain.
        int eaten = state.m_61143_(BITES) * 3;
        return switch (state.m_61143_(FACING)) {
            case EAST -> m_49796_(1,     0, 4, 15 - eaten, 8, 12);
            case SOUTH -> m_49796_(4,    0, 1, 12,          8, 15 - eaten);
            case WEST -> m_49796_(1 + eaten, 0, 4, 15,     8, 12);
            default -> m_49796_(4,      0, 1 + eaten, 12,  8, 15);
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is the opposite of the player's horizontal look direction, so the block faces
        // whoever placed it.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                    InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);

        // Any item in the knives tag slices, and the knife is not damaged or used up here.
        if (held.m_204117_(ModTags.KNIVES)) {
            if (!level.f_46443_) {
                m_49840_(level, pos, new ItemStack(this.slice.get()));
                level.m_5594_(null, pos, SoundEvents.f_12639_, SoundSource.PLAYERS, 0.8F, 0.8F);
                removePortion(level, pos, state);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // canEat(false) is false when the hunger bar is full, so a full player's click passes and
        // nothing is eaten.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            // The player eats a fresh slice stack, so the slice's own food values apply, and the
            // portion is then removed on the server.
            player.m_5584_(level, new ItemStack(this.slice.get()));
            removePortion(level, pos, state);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    protected void removePortion(Level level, BlockPos pos, BlockState state) {
        int bites = state.m_61143_(BITES);
        if (bites == 4) {
            // Reached when the fifth portion is taken; the false flag means a plain removal with
            // no block-moving handling.
            level.m_7471_(pos, false);
        } else {
            // Flag 3 sends the new state to clients and notifies neighbours, which changes the
            // shape and the comparator output.
            level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change below is checked, because survival depends only on the supporting block;
        // failing turns the block into air.
        return direction == Direction.DOWN && !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_()
                : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The block below must report itself as solid.
        return level.m_8055_(pos.m_7495_()).m_280296_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BITES);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation and mirroring change only FACING, so structures keep the block's bite state.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // Comparator output equals the portions left: 5 when untouched, down to 1 at bites 4.
        return 5 - state.m_61143_(BITES);
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        // Mobs never path through this block, whatever the path type.
        return false;
    }
}
