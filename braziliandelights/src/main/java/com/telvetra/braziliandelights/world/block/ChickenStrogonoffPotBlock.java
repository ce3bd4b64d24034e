package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;
import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ChickenStrogonoffPotBlock extends PotBlock {
    public static final IntegerProperty SERVINGS = IntegerProperty.m_61631_("servings", 1, 6);

    public ChickenStrogonoffPotBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state is full, and SERVINGS must be registered in m_7926_ for this to work.
        this.m_49959_(this.m_49966_().m_61124_(SERVINGS, 6));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, SERVINGS);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // Any item other than Items.f_42399_ takes this branch and changes nothing in the world.
        if (!held.m_150930_(Items.f_42399_)) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237110_("block.brazilian_delights.salpicao_tray.use_container", Items.f_42399_.m_41466_()), true);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            if (!level.f_46443_) {
                if (!player.m_150110_().f_35937_) {
                    // One is removed per serving unless f_35937_ is set.
                    held.m_41774_(1);
                }
                ItemStack serving = new ItemStack(ModItems.CHICKEN_STROGONOFF_BOWL.get());
                // The bowl replaces an emptied stack in the hand. Otherwise it goes to the
                // inventory or, without room, is dropped by m_36176_.
                if (held.m_41619_()) {
                    player.m_21008_(hand, serving);
                } else if (!player.m_150109_().m_36054_(serving)) {
                    player.m_36176_(serving, false);
                }
                playServingSound(level, pos);
                int servings = state.m_61143_(SERVINGS);
                // Example: at 2 a click stores 1, and the next click, at 1, swaps in the empty
                // pot.
                if (servings == 1) {
                    // last serving taken: leave an empty pot facing the same way
                    level.m_7731_(pos, ModBlocks.POT.get().m_49966_().m_61124_(f_54117_, state.m_61143_(f_54117_)), 3);
                } else {
                    level.m_7731_(pos, state.m_61124_(SERVINGS, servings - 1), 3);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }
}
