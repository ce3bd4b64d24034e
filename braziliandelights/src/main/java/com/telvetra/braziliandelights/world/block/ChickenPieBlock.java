package com.telvetra.braziliandelights.world.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.block.PieBlock;

public class ChickenPieBlock extends PieBlock {
    /**
     * The same 14 by 14 pixel, 7-tall box is used for every bite count.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(1.0, 0.0, 1.0, 15.0, 7.0, 15.0);

    public ChickenPieBlock(BlockBehaviour.Properties properties, Supplier<Item> slice) {
        super(properties, slice);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected InteractionResult consumeBite(Level level, BlockPos pos, BlockState state, Player player) {
        // Players failing m_36391_(false) get PASS, and the pie is untouched.
        if (!player.m_36391_(false)) {
            return InteractionResult.PASS;
        } else {
            if (!level.f_46443_) {
                player.m_36220_(Stats.f_12942_);
                player.m_36324_().m_38707_(9, 0.6F);
                int bites = state.m_61143_(BITES);
                // Example: if getMaxBites() returned 4, bites 0 to 2 advance, and the click at 3
                // removes the pie.
                if (bites < getMaxBites() - 1) {
                    level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
                } else {
                    level.m_7471_(pos, false);
                }

                level.m_142346_(player, GameEvent.f_157806_, pos);
                level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.8F, 0.8F);
            }
            // Returned for both values of level.f_46443_, whether or not the bite was applied.
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
