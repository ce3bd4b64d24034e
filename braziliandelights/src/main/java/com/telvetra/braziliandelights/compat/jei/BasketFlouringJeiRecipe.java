/*
 * Pairs one input stack with the stack JEI shows it turning into.
 */
package com.telvetra.braziliandelights.compat.jei;

import net.minecraft.world.item.ItemStack;

public record BasketFlouringJeiRecipe(
    ItemStack input,
    ItemStack output
) {
}
