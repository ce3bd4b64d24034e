/*
 * Wraps a vanilla shapeless recipe with an extra match check and custom remainders: a grid matches
 * only if no Items.f_42589_ stack holds a potion other than Potions.f_43599_, and after crafting
 * the Items.f_42447_ and Potions.f_43599_ slots leave nothing behind. Its Serializer reuses
 * vanilla ShapelessRecipe.Serializer for JSON and network data and wraps what it returns.
 */
package com.telvetra.braziliandelights.world.recipe;

import com.google.gson.JsonObject;
import com.telvetra.braziliandelights.registry.ModRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.level.Level;

/**
 * Shapeless recipe that accepts only one kind of potion as input and leaves
 * no remainder for that potion or for the bucket ingredient.
 */
public class ReconstituteMilkRecipe extends ShapelessRecipe {

    public ReconstituteMilkRecipe(ResourceLocation id, ShapelessRecipe inner) {
        super(id, inner.m_6076_(), inner.m_245232_(), inner.m_8043_(null), inner.m_7527_());
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        // Vanilla ingredient matching runs first; the potion scan only narrows an already matching
        // grid.
        if (!super.m_5818_(container, level)) return false;

        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack stack = container.m_8020_(i);
            // Any one Items.f_42589_ stack with a different potion rejects the whole grid, even if
            // the ingredients matched.
            if (stack.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(stack) != Potions.f_43599_) {
                return false;
            }
        }
        return true;
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        // Starts from the superclass's remainders, via super so the override below does not call
        // back here, and only blanks the listed slots; every other slot keeps the vanilla
        // remainder.
        NonNullList<ItemStack> remaining = super.m_7457_(container);

        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_150930_(Items.f_42447_)
                    || (stack.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(stack) == Potions.f_43599_)) {
                // Clearing these slots replaces whatever the superclass put there for them.
                remaining.set(i, ItemStack.f_41583_);
            }
        }

        return remaining;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.RECONSTITUTE_MILK_SERIALIZER.get();
    }

    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer container) {
        return getRemainingItems(container);
    }

    public static class Serializer implements RecipeSerializer<ReconstituteMilkRecipe> {
        private static final ShapelessRecipe.Serializer VANILLA = new ShapelessRecipe.Serializer();

        @Override
        public ReconstituteMilkRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new ReconstituteMilkRecipe(id, VANILLA.m_6729_(id, json));
        }

        @Override
        public ReconstituteMilkRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            ShapelessRecipe inner = VANILLA.m_8005_(id, buf);
            // A null from the vanilla reader stays null instead of being wrapped.
            return inner == null ? null : new ReconstituteMilkRecipe(id, inner);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ReconstituteMilkRecipe recipe) {
            VANILLA.m_6178_(buf, recipe);
        }
    }
}
