/*
 * Serves a placed pizza one slice per interaction: the override calls takeServing, which gives the
 * player the slice item from a supplier fetched on each serving, plays a sound, then lowers
 * SERVINGS by one or removes the block once it is at zero.
 */
package com.telvetra.braziliandelights.world.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import umpaz.brewinandchewin.common.block.PizzaBlock;

public class BrazilianPizzaBlock extends PizzaBlock {

    private final Supplier<? extends Item> slice;

    public BrazilianPizzaBlock(Supplier<? extends Item> slice, BlockBehaviour.Properties properties) {
        super(properties);
        this.slice = slice;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // takeServing always returns SUCCESS, so the client runs it once here and returns; only
        // the server reaches the final call.
        if (level.f_46443_) {
            if (this.takeServing(level, pos, state, player, hand).m_19077_()) {
                return InteractionResult.SUCCESS;
            }
        }

        return this.takeServing(level, pos, state, player, hand);
    }

    private InteractionResult takeServing(Level level, BlockPos pos, BlockState state, Player player, InteractionHand hand) {
        int servings = state.m_61143_(SERVINGS);
        ItemStack heldStack = player.m_21120_(hand);
        Item sliceItem = this.slice.get();

        // Drop the slice when the hand can neither take nor stack it
        if (!heldStack.m_41619_() && (!heldStack.m_150930_(sliceItem) || heldStack.m_41613_() >= heldStack.m_41741_())) {
            m_49840_(level, pos, new ItemStack(sliceItem));
        } else if (heldStack.m_150930_(sliceItem) && heldStack.m_41613_() < heldStack.m_41741_()) {
            heldStack.m_41769_(1);
        } else {
            // Only an empty hand gets here, and it receives a fresh one-slice stack.
            player.m_21008_(hand, new ItemStack(sliceItem));
        }

        level.m_5594_(null, pos, SoundEvents.f_12639_, SoundSource.BLOCKS, 1.0F, 1.0F);

        // A pizza at N servings yields N+1 slices, e.g. 3 gives slices at 3, 2, 1 and 0, and the
        // take at 0 removes the block.
        if (servings == 0) {
            level.m_7471_(pos, false);
        } else {
            level.m_7731_(pos, state.m_61124_(SERVINGS, servings - 1), 3);
        }

        return InteractionResult.SUCCESS;
    }
}
