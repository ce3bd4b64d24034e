// Stand-in for Minecraft's net.minecraft.world.item.BlockItem: an item that places its block (placement state, canSurvive, setPlacedBy).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        InteractionResult placed = m_40576_(new BlockPlaceContext(context));
        if (!placed.m_19077_() && m_41472_() && context.m_43723_() != null) {
            InteractionResult used = m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
            return used == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : used;
        }
        return placed;
    }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) return InteractionResult.FAIL;
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = block.m_5573_(context);
        // Only canSurvive is checked here. Vanilla also rejects a state that would collide with
        // entities.
        if (state == null || !state.m_60710_(level, pos) || !level.m_7731_(pos, state, 11)) return InteractionResult.FAIL;
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        BlockState placed = level.m_8055_(pos);
        if (placed.m_60713_(state.m_60734_())) placed.m_60734_().m_6402_(level, pos, placed, player, stack);
        if (player == null || !player.m_150110_().f_35937_) stack.m_41774_(1);
        // Vanilla also plays the place sound, emits a game event and applies block-entity data
        // from the stack. This stub does none of these.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public String m_5524_() {
        return descriptionId("block", ForgeRegistries.BLOCKS.getKey(block));
    }
}
