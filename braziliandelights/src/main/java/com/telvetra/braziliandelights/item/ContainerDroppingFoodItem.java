/*
 * Base food item that returns a container made from a supplier after the inherited m_5922_. If
 * that result is empty, the container takes the stack's place; otherwise, when level.f_46443_ is
 * false, the container is handed to the consumer with m_19983_.
 */
package com.telvetra.braziliandelights.item;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ContainerDroppingFoodItem extends Item
{
    private final Supplier<? extends Item> container;

    public ContainerDroppingFoodItem(Properties properties, Supplier<? extends Item> container)
    {
        super(properties);
        this.container = container;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer)
    {
        ItemStack result = super.m_5922_(stack, level, consumer);
        // The supplier is read on each call, so the item is looked up only when food is consumed.
        ItemStack emptyContainer = new ItemStack(this.container.get());
        // When the result is empty, the container becomes the returned stack instead of being
        // dropped, so exactly one container comes out in either case.
        if (result.m_41619_()) return emptyContainer;
        if (!level.f_46443_) consumer.m_19983_(emptyContainer);
        return result;
    }
}
