/*
 * Wraps a vanilla shapeless recipe so that, after crafting, stacks in the forge knives tag stay in
 * the grid with one more point of m_41773_ instead of being used up. The Serializer parses and
 * syncs through vanilla ShapelessRecipe.Serializer and wraps the result, and m_7457_ routes the
 * game's remainder query into getRemainingItems.
 */
package com.telvetra.braziliandelights.world.recipe;

import com.google.gson.JsonObject;
import com.telvetra.braziliandelights.registry.ModRecipes;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/**
 * Shapeless crafting where knife inputs take damage instead of being consumed.
 * Serialization delegates to vanilla's shapeless logic.
 */
public class KnifeCraftingRecipe extends ShapelessRecipe {

    private static final TagKey<Item> KNIVES = ItemTags.create(new ResourceLocation("forge", "tools/knives"));

    /**
     * Rebuilds this recipe from the fields of a vanilla-parsed one, so all matching and result
     * logic stays the superclass's.
     */
    public KnifeCraftingRecipe(ResourceLocation id, ShapelessRecipe inner) {
        super(id, inner.m_6076_(), inner.m_245232_(), inner.m_8043_(null), inner.m_7527_());
    }

    public NonNullList<ItemStack> getRemainingItems(CraftingContainer container) {
        // Calls super.m_7457_ directly, not the override below, because that override delegates
        // back here and would recurse forever.
        NonNullList<ItemStack> remaining = super.m_7457_(container);

        for (int i = 0; i < container.m_6643_(); ++i) {
            ItemStack stack = container.m_8020_(i);
            if (stack.m_204117_(KNIVES)) {
                ItemStack copy = stack.m_41777_();
                copy.m_41764_(1);
                if (copy.m_41763_()) {
                    copy.m_41721_(copy.m_41773_() + 1);
                    // Example: with m_41776_ 250 and m_41773_ 249 before crafting, the new value
                    // 250 reaches the limit, so the slot is emptied with ItemStack.f_41583_.
                    if (copy.m_41773_() >= copy.m_41776_()) {
                        copy = ItemStack.f_41583_;
                    }
                }
                remaining.set(i, copy);
            }
        }

        return remaining;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.KNIFE_CRAFTING_SERIALIZER.get();
    }

    @Override
    public NonNullList<ItemStack> m_7457_(CraftingContainer container) {
        return getRemainingItems(container);
    }

    public static class Serializer implements RecipeSerializer<KnifeCraftingRecipe> {
        private static final ShapelessRecipe.Serializer VANILLA = new ShapelessRecipe.Serializer();

        @Override
        public KnifeCraftingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new KnifeCraftingRecipe(id, VANILLA.m_6729_(id, json));
        }

        @Override
        public KnifeCraftingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            ShapelessRecipe inner = VANILLA.m_8005_(id, buf);
            // A null from the vanilla reader is passed on as null rather than wrapped.
            return inner == null ? null : new KnifeCraftingRecipe(id, inner);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, KnifeCraftingRecipe recipe) {
            // Writes in the vanilla format, which the m_8005_ above reads back, since this recipe
            // is a ShapelessRecipe.
            VANILLA.m_6178_(buf, recipe);
        }
    }
}
