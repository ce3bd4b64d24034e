/*
 * A cheese wheel resting on a plate: it adds a glass-plate flag to the parent's state and raises
 * the parent's shape onto a plate slab. Using a knife when the SERVINGS value is 0 drops one final
 * wedge and restores the empty plate the wheel sat on.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

import umpaz.brewinandchewin.common.block.CheeseWheelBlock;

import vectorwing.farmersdelight.common.tag.ModTags;

public class PlatedCheeseWheelBlock extends CheeseWheelBlock {
    public static final BooleanProperty GLASS_PLATE = BooleanProperty.m_61465_("glass_plate");
    /**
     * Selects which empty plate comes back and how wide the slab in the shape is.
     */
    private final boolean bigPlate;

    public PlatedCheeseWheelBlock(java.util.function.Supplier<net.minecraft.world.item.Item> wedge, boolean bigPlate, BlockBehaviour.Properties properties) {
        super(wedge, properties);
        this.bigPlate = bigPlate;
        // The state starts as a non-glass plate; PlateBlock sets the flag when placing the wheel
        // on glass.
        this.m_49959_(this.m_49966_().m_61124_(GLASS_PLATE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Super registers the parent's properties, including SERVINGS, before the glass flag is
        // added.
        super.m_7926_(builder);
        builder.m_61104_(GLASS_PLATE);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        boolean last = state.m_61143_(SERVINGS) == 0;
        ItemStack held = player.m_21120_(hand);
        // This path needs both a SERVINGS value of 0 and a knife-tagged item; every other case,
        // including a knife at a higher value, falls through to the parent handler.
        if (last && held.m_204117_(ModTags.KNIVES)) {
            if (!level.f_46443_) {
                level.m_5594_(null, pos, SoundEvents.f_12639_, SoundSource.PLAYERS, 1.0F, 1.0F);
                m_49840_(level, pos, new ItemStack(cheeseWedgeType.get()));
                // Restores the plate matching the glass flag and size; for example, a big wheel
                // with GLASS_PLATE true gets the big glass plate.
                level.m_7731_(pos, (state.m_61143_(GLASS_PLATE) ? (this.bigPlate ? ModBlocks.BIG_GLASS_PLATE : ModBlocks.GLASS_PLATE) : (this.bigPlate ? ModBlocks.BIG_PLATE : ModBlocks.PLATE)).get().m_49966_(), 3);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, net.minecraft.world.level.BlockGetter level, BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        VoxelShape plate = this.bigPlate
                ? Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D)
                : Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 2.0D, 15.0D);
        // The parent's shape is shifted up 0.125 of a block, which is the slab's 2-pixel height,
        // and joined with the slab.
        return net.minecraft.world.phys.shapes.Shapes.m_83110_(plate, super.m_5940_(state, level, pos, context).m_83216_(0.0D, 0.125D, 0.0D));
    }
}
