/*
 * Carries the stacks and size that one banho-maria JEI entry shows.
 */
package com.telvetra.braziliandelights.compat.jei;

import net.minecraft.world.item.ItemStack;

public record BanhoMariaJeiRecipe(ItemStack caramel, ItemStack recipe, ItemStack result, int size) {}
