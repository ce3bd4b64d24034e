/*
 * Food item that, after the inherited m_5922_, deals its fixed damage amount to the consumer
 * through the source from level.m_269111_().m_269264_(), but only when level.f_46443_ is false.
 */
package com.telvetra.braziliandelights.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DamagingFoodItem extends Item
{
    /**
     * Passed straight to m_6469_ and set once for each item instance.
     */
    private final float damage;

    public DamagingFoodItem(Properties properties, float damage)
    {
        super(properties);
        this.damage = damage;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer)
    {
        ItemStack result = super.m_5922_(stack, level, consumer);
        if (!level.f_46443_) consumer.m_6469_(level.m_269111_().m_269264_(), this.damage);
        return result;
    }
}
