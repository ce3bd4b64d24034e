/*
 * Makes a lombo block that rests on a big plate, wooden or glass according to its GLASS_PLATE
 * state, and gives the plate back when the meal ends. It reuses LomboBlock's bite handling and
 * changes only three things: the outline, the step that removes the final portion, and the drops.
 * Eating the portion at BITES 4 replaces the block with the matching empty big plate. Breaking the
 * block yields that plate, plus the whole lombo item only while BITES is still 0.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PlatedLomboBlock extends LomboBlock {

    /**
     * Records which plate the lombo was placed on; every plate choice below reads this value.
     */
    public static final BooleanProperty GLASS_PLATE = BooleanProperty.m_61465_("glass_plate");

    private final Supplier<? extends Item> foodItem;

    public PlatedLomboBlock(Supplier<? extends Item> slice, Supplier<? extends Item> foodItem, BlockBehaviour.Properties properties) {
        super(slice, properties);
        this.foodItem = foodItem;
        // Runs after the parent constructor has built the state definition, so GLASS_PLATE already
        // exists here; new states start on the wooden plate.
        m_49959_(m_49966_().m_61124_(GLASS_PLATE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps the parent's properties, which the BITES reads in this class depend on.
        super.m_7926_(builder);
        builder.m_61104_(GLASS_PLATE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Joins a 2-pixel plate slab with the parent's shape lifted by 0.125 blocks (2/16), so the
        // food's outline rests on top of the plate.
        return Shapes.m_83110_(
                Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D),
                super.m_5940_(state, level, pos, context).m_83216_(0.0D, 0.125D, 0.0D));
    }

    // Na ultima porcao (4 mordidas) o bloco vira o prato grande vazio (de madeira ou de vidro).
    @Override
    protected void removePortion(Level level, BlockPos pos, BlockState state) {
        if (state.m_61143_(BITES) == 4) {
            Supplier<? extends Block> platter = state.m_61143_(GLASS_PLATE) ? ModBlocks.BIG_GLASS_PLATE : ModBlocks.BIG_PLATE;
            // Flag 3 updates the neighbours and sends the change to clients.
            level.m_7731_(pos, platter.get().m_49966_(), 3);
        } else {
            super.removePortion(level, pos, state);
        }
    }

    // Ao quebrar, devolve o lombo, se ainda inteiro, e o prato grande correspondente.
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        Item platter = state.m_61143_(GLASS_PLATE) ? ModBlocks.BIG_GLASS_PLATE_ITEM.get() : ModBlocks.BIG_PLATE_ITEM.get();
        // Example: a glass-plated lombo broken at BITES 0 drops the lombo item and the big glass
        // plate; broken at BITES 2, it drops only the plate.
        return state.m_61143_(BITES) > 0 ? List.of(new ItemStack(platter)) : List.of(new ItemStack(foodItem.get()), new ItemStack(platter));
    }
}
