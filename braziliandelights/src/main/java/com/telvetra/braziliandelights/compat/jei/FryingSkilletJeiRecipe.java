/*
 * Pairs the input stack with the output stack for one skillet JEI entry.
 */
package com.telvetra.braziliandelights.compat.jei;

import net.minecraft.world.item.ItemStack;

public record FryingSkilletJeiRecipe(ItemStack input, ItemStack output) {}
