/*
 * Makes a tray of salpicao that serves three portions into a container item and then turns into an
 * empty tray. A right click with the container gives the player a served bowl item, plays a sound
 * and advances BITES. Any other held item only shows a hint on the action bar. The glass flag is
 * fixed at construction and decides whether the emptied tray is the glass one or the wooden one.
 * Every change to the world and to inventories happens on the server side.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SalpicaoTrayBlock extends Block {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Counts the portions already served; the block is replaced after the third, so states
     * normally stay between 0 and 2.
     */
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 3);

    /**
     * Shares the outline of the empty wooden tray, so the shape stays the same when the tray
     * empties.
     */
    private static final VoxelShape SHAPE = WoodenTrayBlock.SHAPE;

    private final boolean glass;

    public SalpicaoTrayBlock(boolean glass, BlockBehaviour.Properties properties) {
        super(properties);
        this.glass = glass;
        m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(BITES, 0));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Turns the tray toward the player who placed it.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        int bites = state.m_61143_(BITES);
        ItemStack heldItem = player.m_21120_(hand);

        if (bites == 3) {
            // Nothing is served from a tray at 3, and the click is left to other handlers.
            return InteractionResult.PASS;
        }

        if (!heldItem.m_150930_(Items.f_42399_)) {
            // The hint is sent only from the server, so it appears once; the container's name
            // fills the message's placeholder.
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237110_("block.brazilian_delights.salpicao_tray.use_container",
                        Items.f_42399_.m_41466_()), true);
            }
            // Returns success on the client and consume on the server, so the click counts as
            // handled even though nothing is served.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        if (!level.f_46443_) {
            ItemStack servedItem = new ItemStack(ModItems.SALPICAO_BOWL.get());

            // In creative mode the container is kept; the bowl goes into the inventory or, if the
            // inventory is full, is dropped at the player.
            if (player.m_150110_().f_35937_) {
                if (!player.m_150109_().m_36054_(servedItem)) {
                    player.m_36176_(servedItem, false);
                }
            } else {
                // In survival one container is used up and replaced by the bowl, either in the
                // hand or in the inventory.
                player.m_21008_(hand, ItemUtils.m_41813_(heldItem, player, servedItem));
            }

            level.m_5594_(null, pos, SoundEvents.f_12013_,
                    SoundSource.BLOCKS, 1.0F, 1.0F);

            // Example: clicks at BITES 0 and 1 move the tray to 1 and 2; the click at 2 serves the
            // third portion and places the empty tray.
            if (bites == 2) {
                Block emptyBlock = glass ? ModBlocks.GLASS_TRAY.get() : ModBlocks.WOODEN_TRAY.get();
                level.m_7731_(pos, emptyBlock.m_49966_(), 3);
            } else {
                level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BITES);
    }
}
