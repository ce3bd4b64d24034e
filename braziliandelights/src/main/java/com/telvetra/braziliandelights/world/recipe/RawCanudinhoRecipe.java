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
 * Shapeless recipe for the raw canudinho. Any potion in the grid must be a plain water
 * bottle; used water bottles come back as empty glass bottles and used water buckets
 * as empty buckets.
 */
public class RawCanudinhoRecipe extends ShapelessRecipe {

    /**
     * Copies the parsed recipe's fields into this subclass so the overrides below apply to it. The
     * wrapped recipe itself is not kept.
     */
    public RawCanudinhoRecipe(ResourceLocation id, ShapelessRecipe recipe) {
        super(id, recipe.m_6076_(), recipe.m_245232_(),
                recipe.m_8043_(null), recipe.m_7527_());
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        // The vanilla shapeless check runs first. The loop below can only narrow it, so a grid
        // that vanilla rejects is never accepted.
        if (!super.m_5818_(container, level)) {
            return false;
        }

        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            // Any stack of Items.f_42589_ holding a potion other than Potions.f_43599_ rejects the
            // whole grid, even if the ingredient list accepted that stack.
            if (stack.m_150930_(Items.f_42589_)
                    && PotionUtils.m_43579_(stack) != Potions.f_43599_) {
                return false;
            }
        }

        return true;
    }

    /**
     * Starts from the vanilla remaining items, then replaces water bottles with empty
     * glass bottles and water buckets with empty buckets.
     */
    public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        // Starts from super's remainders, so slots not handled below keep their default. Each
        // replacement is a new one-item stack, whatever the count of the input stack.
        NonNullList<ItemStack> remaining = super.m_7457_(container);

        for (int slot = 0; slot < container.m_6643_(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            // This mirrors the match rule, so after a successful match every Items.f_42589_ stack
            // in the grid takes this branch.
            if (stack.m_150930_(Items.f_42589_)
                    && PotionUtils.m_43579_(stack) == Potions.f_43599_) {
                remaining.set(slot, new ItemStack(Items.f_42590_));
            } else if (stack.m_150930_(Items.f_42447_)) {
                remaining.set(slot, new ItemStack(Items.f_42446_));
            }
        }

        return remaining;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.RAW_CANUDINHO_SERIALIZER.get();
    }

    /**
     * Routes the remainder call to getRemainingItems. That method calls super.m_7457_, not this
     * one, so the two do not recurse into each other.
     */
    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer inv) {
        return getRemainingItems(inv);
    }

    /**
     * Reads and writes the recipe through the vanilla shapeless serializer and wraps the result.
     */
    public static class Serializer implements RecipeSerializer<RawCanudinhoRecipe> {
        // Vanilla shapeless serializer that does the actual parsing and encoding
        private static final ShapelessRecipe.Serializer VANILLA = new ShapelessRecipe.Serializer();

        @Override
        public RawCanudinhoRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new RawCanudinhoRecipe(id, VANILLA.m_6729_(id, json));
        }

        @Override
        public RawCanudinhoRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            ShapelessRecipe vanilla = VANILLA.m_8005_(id, buffer);
            // A null from the vanilla reader is passed on instead of being wrapped.
            return vanilla == null ? null : new RawCanudinhoRecipe(id, vanilla);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, RawCanudinhoRecipe recipe) {
            // Only the vanilla fields go on the wire. The reader rebuilds this class by wrapping
            // the vanilla result.
            VANILLA.m_6178_(buffer, recipe);
        }
    }
}
