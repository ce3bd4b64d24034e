/*
 * One grilling step; an Ingredient input can hold several accepted items.
 */
package com.telvetra.braziliandelights.compat.jei;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record GrillingJeiRecipe(Ingredient input, ItemStack output) {}
