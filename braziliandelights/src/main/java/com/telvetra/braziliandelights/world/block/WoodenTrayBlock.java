/*
 * An empty serving tray that refuses every item. One hollow shape serves as both its outline and
 * its collision. An empty hand passes the use on, while any held item gets a status message on the
 * server and the use is consumed without changing the world.
 */
package com.telvetra.braziliandelights.world.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/** Empty wooden serving tray: what the full wooden trays turn back into once served out. */
public final class WoodenTrayBlock extends Block {
    /**
     * Joins five boxes: a one-pixel floor from 1 to 15, then four walls four pixels high (y 1 to
     * 5) along the edges. The side walls run only from z 2 to 14, so they butt against the end
     * walls instead of overlapping them.
     */
    public static final VoxelShape SHAPE = Shapes.m_83124_(
            m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 1.0D, 15.0D),
            m_49796_(1.0D, 1.0D, 1.0D, 15.0D, 5.0D, 2.0D),
            m_49796_(1.0D, 1.0D, 14.0D, 15.0D, 5.0D, 15.0D),
            m_49796_(1.0D, 1.0D, 2.0D, 2.0D, 5.0D, 14.0D),
            m_49796_(14.0D, 1.0D, 2.0D, 15.0D, 5.0D, 14.0D));

    public WoodenTrayBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (player.m_21120_(hand).m_41619_()) {
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            player.m_5661_(Component.m_237115_("message.brazilian_delights.tray.cant_put"), true);
        }

        // Returned on both sides for any non-empty hand, so the use counts as handled even though
        // nothing is placed.
        return InteractionResult.CONSUME;
    }
}
