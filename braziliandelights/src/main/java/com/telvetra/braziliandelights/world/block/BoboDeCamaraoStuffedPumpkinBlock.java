package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BoboDeCamaraoStuffedPumpkinBlock extends Block {
    public static final IntegerProperty SERVINGS = IntegerProperty.m_61631_("servings", 1, 6);
    /**
     * Fixed outline for every state: 12 by 12 pixels centred on the block and 9 pixels tall.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 9.0, 14.0);

    public BoboDeCamaraoStuffedPumpkinBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Starts full at 6 servings. SERVINGS is the only property, registered in m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(SERVINGS, 6));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SERVINGS);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        if (!held.m_150930_(Items.f_42399_)) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237110_("block.brazilian_delights.salpicao_tray.use_container", Items.f_42399_.m_41466_()), true);
            }

            // Returned whether or not the message was sent, so the click gets the same result for
            // each value of level.f_46443_.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            if (!level.f_46443_) {
                if (!player.m_150110_().f_35937_) {
                    // The stack is reduced by one unless f_35937_ is set, in which case the bowl
                    // is given without using anything.
                    held.m_41774_(1);
                }
                ItemStack serving = new ItemStack(ModItems.BOBO_DE_CAMARAO_BOWL.get());
                // An emptied hand gets the bowl directly. Otherwise the inventory is tried, and
                // m_36176_ drops the bowl if that fails.
                if (held.m_41619_()) {
                    player.m_21008_(hand, serving);
                } else if (!player.m_150109_().m_36054_(serving)) {
                    player.m_36176_(serving, false);
                }
                PotBlock.playServingSound(level, pos);

                int servings = state.m_61143_(SERVINGS);
                // At 1 serving the pumpkin is removed instead of being set to 0, which SERVINGS
                // cannot hold.
                if (servings == 1) {
                    // last serving taken: show break particles and remove the pumpkin
                    level.m_46796_(2001, pos, Block.m_49956_(state));
                    level.m_7471_(pos, false);
                } else {
                    level.m_7731_(pos, state.m_61124_(SERVINGS, servings - 1), 3);
                }
            }

            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
