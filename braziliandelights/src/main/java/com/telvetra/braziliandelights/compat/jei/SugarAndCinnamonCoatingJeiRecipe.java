/*
 * Pairs one input stack with its coated output for display in JEI.
 */
package com.telvetra.braziliandelights.compat.jei;

import net.minecraft.world.item.ItemStack;

public record SugarAndCinnamonCoatingJeiRecipe(ItemStack input, ItemStack output) {
}
