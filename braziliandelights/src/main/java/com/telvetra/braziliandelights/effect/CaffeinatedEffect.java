/*
 * Defines a beneficial effect that changes one attribute, with strength rising in steps by
 * amplifier and no curing item.
 */
package com.telvetra.braziliandelights.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class CaffeinatedEffect extends MobEffect {
    public CaffeinatedEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x5B321F);
        this.m_19472_(Attributes.f_22279_, "60a1bc5e-2b21-4fb7-82cf-cbdb5b0af080", 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    /**
     * Chooses the modifier amount by tier: amplifier 0 to 2 gives 0.2, 3 or 4 gives 0.4, and 5 or
     * more gives 0.6.
     */
    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        if (amplifier >= 5) {
            return 0.6D;
        }
        if (amplifier >= 3) {
            return 0.4D;
        }
        return 0.2D;
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<>();
    }
}
