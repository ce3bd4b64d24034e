/*
 * Drinkable item that, when level.f_46443_ is false and a TIPSY effect is already active, replaces
 * that effect with a stronger one before calling the parent's m_5922_. If no TIPSY effect is
 * present, it only delegates.
 */
package com.telvetra.braziliandelights.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import umpaz.brewinandchewin.common.registry.BnCEffects;

import vectorwing.farmersdelight.common.item.DrinkableItem;

public class CaipirinhaItem extends DrinkableItem {
    private static final int TIPSY_DURATION = 1000;
    private static final int MAX_TIPSY_AMPLIFIER = 9;

    public CaipirinhaItem(Properties properties) {
        super(properties, false);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer) {
        if (!level.f_46443_) {
            MobEffectInstance current = consumer.m_21124_(BnCEffects.TIPSY.get());
            if (current != null) {
                // A duration of -1 is kept as -1; otherwise 1000 is added, so 400 remaining
                // becomes 1400.
                int duration = current.m_19557_() == -1 ? -1 : current.m_19557_() + TIPSY_DURATION;
                // The amplifier goes up by one but is capped at 9, so 8 becomes 9 and 9 stays 9.
                int amplifier = Math.min(current.m_19564_() + 1, MAX_TIPSY_AMPLIFIER);
                consumer.m_7292_(new MobEffectInstance(BnCEffects.TIPSY.get(), duration, amplifier,
                        current.m_19571_(), current.m_19572_(), current.m_19575_()));
            }
        }

        return super.m_5922_(stack, level, consumer);
    }
}
