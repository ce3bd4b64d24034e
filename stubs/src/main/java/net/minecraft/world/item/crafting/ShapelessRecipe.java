// Stand-in for Minecraft's net.minecraft.world.item.crafting.ShapelessRecipe: ingredients in any order, one item each.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44077_;
    }

    @Override
    public String m_6076_() {
        return group;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return category;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    /** True when the grid's non-empty stacks can be paired one to one with the ingredients. */
    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            if (!container.m_8020_(slot).m_41619_()) {
                stacks.add(container.m_8020_(slot));
            }
        }
        return stacks.size() == ingredients.size() && pair(stacks, 0, new boolean[stacks.size()]);
    }

    private boolean pair(List<ItemStack> stacks, int ingredient, boolean[] used) {
        if (ingredient == ingredients.size()) {
            return true;
        }
        for (int i = 0; i < stacks.size(); i++) {
            if (!used[i] && ingredients.get(ingredient).test(stacks.get(i))) {
                used[i] = true;
                if (pair(stacks, ingredient + 1, used)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    public static class Serializer implements RecipeSerializer<ShapelessRecipe> {
        @Override
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            List<Ingredient> read = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray("ingredients")) {
                Ingredient ingredient = Ingredient.m_43917_(element);
                if (!ingredient.m_43947_()) {
                    read.add(ingredient);
                }
            }
            if (read.isEmpty() || read.size() > 9) {
                throw new JsonParseException("A shapeless recipe takes 1 to 9 ingredients, " + id + " has " + read.size());
            }
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(read.size(), Ingredient.f_43901_);
            for (int i = 0; i < read.size(); i++) {
                ingredients.set(i, read.get(i));
            }
            // An unknown category throws here and the recipe is skipped, while Minecraft falls
            // back to MISC.
            return new ShapelessRecipe(id, json.has("group") ? json.get("group").getAsString() : "",
                    json.has("category") ? CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)) : CraftingBookCategory.MISC,
                    Ingredient.stackFromJson(json.get("result")), ingredients);
        }

        @Override
        public ShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.m_130277_();
            CraftingBookCategory category = CraftingBookCategory.values()[buffer.m_130242_()];
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(buffer.m_130242_(), Ingredient.f_43901_);
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, Ingredient.m_43940_(buffer));
            }
            return new ShapelessRecipe(id, group, category, buffer.m_130267_(), ingredients);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapelessRecipe recipe) {
            buffer.m_130070_(recipe.group);
            buffer.m_130130_(recipe.category.ordinal());
            buffer.m_130130_(recipe.ingredients.size());
            for (Ingredient ingredient : recipe.ingredients) {
                ingredient.m_43923_(buffer);
            }
            buffer.m_130055_(recipe.result);
        }
    }
}
