/*
 * Places a block that carries a WATERLOGGED state flag and owns a FishTrapBlockEntity, passing
 * most behaviour on to that entity. The flag is set at placement from the fluid at the target
 * position, reported back through m_5888_, and keeps a fluid tick scheduled on neighbour updates.
 * A right-click on the server opens the entity's screen through NetworkHooks. The ticker binds
 * FishTrapBlockEntity.tick only when f_46443_ is false, and m_6782_ derives its int from the
 * entity. When a different block replaces this one, the entity is handed to Containers before the
 * parent removal runs.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlockEntities;
import com.telvetra.braziliandelights.world.block.entity.FishTrapBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class FishTrapBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    /**
     * Registered in m_7926_; every state read or set below uses this property.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public FishTrapBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state starts with WATERLOGGED false, so a state created without a placement
        // context holds no fluid.
        m_49959_(f_49792_.m_61090_().m_61124_(WATERLOGGED, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Reads the fluid at the position being placed into; WATERLOGGED is true only when that
        // fluid's type is Fluids.f_76193_, and false for any other fluid or none.
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        return m_49966_().m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Inverse of placement: a WATERLOGGED state reports Fluids.f_76193_ built with the false
        // argument, otherwise the parent's fluid state.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // While waterlogged, each neighbour change schedules a fluid tick here, with the delay
            // the fluid itself gives through m_6718_.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // WATERLOGGED must be registered here, because the constructor and m_5573_ set it on
        // states and setting a property missing from the definition fails.
        builder.m_61104_(WATERLOGGED);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All three checks must pass: f_46443_ false, a ServerPlayer, and a FishTrapBlockEntity at
        // pos. openScreen uses the trap as the menu provider and writes pos into the extra data
        // sent with the open request.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer && level.m_7702_(pos) instanceof FishTrapBlockEntity trap) {
            NetworkHooks.openScreen(serverPlayer, trap, pos);
        }

        // Returned whether or not a screen opened; the result varies only with f_46443_.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The stack's m_41786_ value reaches the trap only when m_41788_ holds for the placed
        // stack.
        if (stack.m_41788_() && level.m_7702_(pos) instanceof FishTrapBlockEntity trap) {
            trap.m_58638_(stack.m_41786_());
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean moved) {
        // Runs only when the new state belongs to a different block, so a change of WATERLOGGED
        // alone leaves the entity in place; in that case super is skipped too.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof FishTrapBlockEntity trap) {
                // Done before super, while the entity can still be found at pos, and followed by
                // m_46717_ with this block.
                Containers.m_19002_(level, pos, trap);
                level.m_46717_(pos, this);
            }

            super.m_6810_(state, level, pos, newState, moved);
        }
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        // A missing or different block entity gives null, which m_38938_ receives instead of the
        // trap.
        return AbstractContainerMenu.m_38938_(level.m_7702_(pos) instanceof FishTrapBlockEntity trap ? trap : null);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FishTrapBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // No ticker when f_46443_ is true; otherwise m_152132_ pairs the requested type with
        // ModBlockEntities.FISH_TRAP so the static tick is tied to this block's entity type.
        return level.f_46443_ ? null : m_152132_(
                blockEntityType,
                ModBlockEntities.FISH_TRAP.get(),
                (blockLevel, blockPos, blockState, blockEntity) -> FishTrapBlockEntity.tick(blockLevel, blockPos, blockState, blockEntity));
    }
}
