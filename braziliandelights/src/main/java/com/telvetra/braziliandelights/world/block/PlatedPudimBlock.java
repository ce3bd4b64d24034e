package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModBlocks;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

/**
 * A pudim on a plate. The name and the food item are given per instance, so many plated variants
 * can share this class.
 */
public final class PlatedPudimBlock extends SizedPudimBlock {

    private final String descriptionId;
    private final Supplier<? extends Item> foodItem;
    // Quando true, devolve ao recolher o pudim o prato grande (de madeira ou de vidro,
    // conforme o estado GLASS_PLATE).
    private final boolean bigPlate;

    public PlatedPudimBlock(float inset, float height, BlockBehaviour.Properties properties,
                            Supplier<Item> slice, String descriptionId,
                            Supplier<? extends Item> foodItem, boolean bigPlate) {
        super(inset, height, properties, slice);
        this.descriptionId = descriptionId;
        this.foodItem = foodItem;
        this.bigPlate = bigPlate;
    }

    @Override
    public MutableComponent m_49954_() {
        // The name comes from the descriptionId passed in, not from the registry name.
        return Component.m_237115_(descriptionId);
    }

    // Recolhe do chao: devolve "o pudim, se ainda inteiro, + um prato", respeitando o prato em que o bloco
    // foi colocado (estado GLASS_PLATE).
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // Wood or glass comes from glass_plate, and big or small from the constructor flag, giving
        // four possible plate items.
        Item platter = state.m_61143_(GLASS_PLATE)
                ? (bigPlate ? ModBlocks.BIG_GLASS_PLATE_ITEM.get() : ModBlocks.GLASS_PLATE_ITEM.get())
                : (bigPlate ? ModBlocks.BIG_PLATE_ITEM.get() : ModBlocks.PLATE_ITEM.get());
        // The whole pudim drops only at 0 bites. After any bite, only the plate is returned.
        return state.m_61143_(BITES) > 0 ? List.of(new ItemStack(platter)) : List.of(new ItemStack(foodItem.get()), new ItemStack(platter));
    }
}
