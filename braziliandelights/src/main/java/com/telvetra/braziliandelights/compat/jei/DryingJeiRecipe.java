/*
 * One drying step: an input stack and the stack it dries into.
 */
package com.telvetra.braziliandelights.compat.jei;

import net.minecraft.world.item.ItemStack;

public record DryingJeiRecipe(ItemStack input, ItemStack output) {}
