/*
 * Defines a harmful effect that has no behaviour of its own and no curing item.
 */
package com.telvetra.braziliandelights.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;

public class CoffeeTiredEffect extends MobEffect {
    public CoffeeTiredEffect() {
        super(MobEffectCategory.HARMFUL, 0x6B451C);
    }

    /**
     * Empty list, so no item cures it.
     */
    @Override
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<>();
    }
}
