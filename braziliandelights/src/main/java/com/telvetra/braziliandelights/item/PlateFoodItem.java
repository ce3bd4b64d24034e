/*
 * Food item that returns a plate made from a supplier after the inherited m_5922_. A Player whose
 * f_35937_ is set gets no plate at all. Otherwise an empty result becomes the plate, and a
 * non-empty one, when level.f_46443_ is false, sends the plate to a player's inventory, dropped if
 * that fails, or through m_19983_ for other entities.
 */
package com.telvetra.braziliandelights.item;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlateFoodItem extends Item
{
    private final Supplier<? extends Item> plate;

    public PlateFoodItem(Properties properties, Supplier<? extends Item> plate)
    {
        super(properties);
        this.plate = plate;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer)
    {
        ItemStack result = super.m_5922_(stack, level, consumer);
        // Returns before any plate is made, even when the result is empty.
        if (consumer instanceof Player player && player.m_150110_().f_35937_) return result;

        ItemStack emptyPlate = new ItemStack(this.plate.get());
        // The plate replaces the used-up stack, so nothing further is given.
        if (result.m_41619_()) return emptyPlate;
        if (!level.f_46443_) {
            if (consumer instanceof Player player) {
                // If m_36054_ returns false, the plate is dropped through m_36176_.
                if (!player.m_150109_().m_36054_(emptyPlate)) {
                    player.m_36176_(emptyPlate, false);
                }
            } else {
                consumer.m_19983_(emptyPlate);
            }
        }
        return result;
    }
}
