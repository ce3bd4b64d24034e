/*
 * Drink with a use duration of 40, a DRINK animation and f_11911_ sounds, whose use starts through
 * ItemUtils.m_150959_. After the inherited m_5922_, an empty result is replaced by an
 * EMPTY_GUARAPAN stack. Otherwise a Player whose f_35937_ is false receives one EMPTY_GUARAPAN,
 * into the inventory when m_36054_ succeeds and dropped through m_36176_ when it does not.
 * Non-player consumers with a non-empty result get nothing extra.
 */
package com.telvetra.braziliandelights.item;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public final class GuarapanItem extends Item
{
    public GuarapanItem(Properties properties)
    {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity)
    {
        ItemStack result = super.m_5922_(stack, level, entity);
        // The empty container takes the place of the used-up stack, so no second copy is given.
        if (result.m_41619_()) return new ItemStack(ModItems.EMPTY_GUARAPAN.get());
        // This step runs whatever the value of level.f_46443_ is.
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            ItemStack emptyGuarapan = new ItemStack(ModItems.EMPTY_GUARAPAN.get());
            // If m_36054_ returns false, the container is dropped instead.
            if (!player.m_150109_().m_36054_(emptyGuarapan)) {
                player.m_36176_(emptyGuarapan, false);
            }
        }
        return result;
    }

    @Override
    public int m_8105_(ItemStack stack)
    {
        return 40;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack)
    {
        return UseAnim.DRINK;
    }

    @Override
    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand)
    {
        return ItemUtils.m_150959_(level, player, hand);
    }
}
