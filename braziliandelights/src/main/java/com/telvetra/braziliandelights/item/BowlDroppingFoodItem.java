/*
 * Food item that gives its consumer one new Items.f_42399_ stack, through m_19983_, each time the
 * inherited m_5922_ runs while level.f_46443_ is false.
 */
package com.telvetra.braziliandelights.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BowlDroppingFoodItem extends Item
{
    public BowlDroppingFoodItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer)
    {
        ItemStack result = super.m_5922_(stack, level, consumer);
        // The extra stack is created on every call and does not depend on the returned result, so
        // an emptied hand still leads to one drop.
        if (!level.f_46443_) consumer.m_19983_(new ItemStack(Items.f_42399_));
        return result;
    }
}
