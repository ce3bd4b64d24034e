/*
 * Makes a pudim pie block of configurable size that can stand on a plate. PLATED selects a larger
 * outline, and GLASS_PLATE selects the plate's material. Eating and cutting go through Farmer's
 * Delight's PieBlock, except that the last serving of a plated pudim leaves an empty plate in
 * place. The plate that comes back depends on GLASS_PLATE and on whether the block is one of the
 * two small pudim blocks.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import vectorwing.farmersdelight.common.block.PieBlock;

public class SizedPudimBlock extends PieBlock {

    public static final BooleanProperty PLATED = BooleanProperty.m_61465_("plated");
    /**
     * Read only when a plated pudim empties; a true value picks a glass plate over a wooden one.
     */
    public static final BooleanProperty GLASS_PLATE = BooleanProperty.m_61465_("glass_plate");

    private final VoxelShape unplatedShape;
    private final VoxelShape platedShape;

    public SizedPudimBlock(float inset, float height, BlockBehaviour.Properties properties, Supplier<Item> slice) {
        super(properties, slice);
        // New pudims start unplated and on a wooden plate.
        m_49959_(m_49966_().m_61124_(PLATED, false)
                .m_61124_(GLASS_PLATE, false));
        // Example with inset 2 and height 6: the unplated box is 3–13 wide and 4 tall, and the
        // plated box is 2–14 wide and 6 tall.
        this.unplatedShape = Block.m_49796_(inset + 1.0F, 0.0D, inset + 1.0F, 15.0D - inset, height - 2.0F, 15.0D - inset);
        this.platedShape = Block.m_49796_(inset, 0.0D, inset, 16.0D - inset, height, 16.0D - inset);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(PLATED) ? platedShape : unplatedShape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps PieBlock's properties, including BITES, which the serving checks read.
        super.m_7926_(builder);
        builder.m_61104_(PLATED, GLASS_PLATE);
    }

    // Ultima porcao de um pudim no prato: come a fatia e deixa o prato vazio no lugar.
    @Override
    protected InteractionResult consumeBite(Level level, BlockPos pos, BlockState state, Player player) {
        // The last serving is the one at getMaxBites() − 1; for a pie with 4 bites, that is BITES
        // 3.
        boolean isLastServing = state.m_61143_(BITES) >= getMaxBites() - 1;
        if (isLastServing && state.m_61143_(PLATED)) {
            // A player who can't eat right now gets nothing, and the click passes.
            if (!player.m_36391_(false)) {
                return InteractionResult.PASS;
            } else {
                if (!level.f_46443_) {
                    // The slice is eaten directly and then the block becomes the plate, so nothing
                    // is left for the parent to remove.
                    player.m_5584_(level, getPieSliceItem());
                    level.m_7731_(pos, returnedPlate(state), 3);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        } else {
            // Earlier servings, and every serving of an unplated pudim, use the parent behaviour
            // unchanged.
            return super.consumeBite(level, pos, state, player);
        }
    }

    // Cortado com a faca: a ultima fatia cai no chao e o bloco vira o prato vazio.
    @Override
    protected InteractionResult cutSlice(Level level, BlockPos pos, BlockState state, Player player) {
        boolean isLastServing = state.m_61143_(BITES) >= getMaxBites() - 1;
        if (isLastServing && state.m_61143_(PLATED)) {
            if (!level.f_46443_) {
                // The slice pops out at the block's position instead of going into an inventory.
                m_49840_(level, pos, getPieSliceItem());
                level.m_5594_(null, pos, SoundEvents.f_12639_, SoundSource.PLAYERS, 0.8F, 0.8F);
                level.m_7731_(pos, returnedPlate(state), 3);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return super.cutSlice(level, pos, state, player);
        }
    }

    private BlockState returnedPlate(BlockState state) {
        // Compared against the registered blocks, so only PUDIM and PLATED_PUDIM count as small;
        // every other size returns a big plate.
        boolean small = this == ModBlocks.PUDIM.get() || this == ModBlocks.PLATED_PUDIM.get();
        // Example: a small pudim with GLASS_PLATE true returns the glass plate, and a large one
        // with GLASS_PLATE false returns the big wooden plate.
        return (state.m_61143_(GLASS_PLATE)
                ? (small ? ModBlocks.GLASS_PLATE : ModBlocks.BIG_GLASS_PLATE).get()
                : (small ? ModBlocks.PLATE : ModBlocks.BIG_PLATE).get()).m_49966_();
    }
}
