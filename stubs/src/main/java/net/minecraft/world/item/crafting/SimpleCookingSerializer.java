// Stand-in for Minecraft's net.minecraft.world.item.crafting.SimpleCookingSerializer: reads cooking recipes.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
    private final CookieBaker<T> factory;
    private final int defaultCookingTime;

    public SimpleCookingSerializer(CookieBaker<T> factory, int defaultCookingTime) {
        this.factory = factory;
        this.defaultCookingTime = defaultCookingTime;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        // An unknown category name makes valueOf throw here, where Minecraft falls back to MISC.
        return factory.create(id, json.has("group") ? json.get("group").getAsString() : "",
                json.has("category") ? CookingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)) : CookingBookCategory.MISC,
                Ingredient.m_43917_(json.get("ingredient")), Ingredient.stackFromJson(json.get("result")),
                json.has("experience") ? json.get("experience").getAsFloat() : 0.0F,
                json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookingTime);
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        CookingBookCategory category = CookingBookCategory.values()[buffer.m_130242_()];
        Ingredient ingredient = Ingredient.m_43940_(buffer);
        ItemStack result = buffer.m_130267_();
        // Experience travels as a VarInt of the float's bits rather than Minecraft's plain 4-byte
        // float; the writer below matches it.
        float experience = Float.intBitsToFloat(buffer.m_130242_());
        return factory.create(id, group, category, ingredient, result, experience, buffer.m_130242_());
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {
        buffer.m_130070_(recipe.group);
        buffer.m_130130_(recipe.category.ordinal());
        recipe.ingredient.m_43923_(buffer);
        buffer.m_130055_(recipe.result);
        buffer.m_130130_(Float.floatToIntBits(recipe.experience));
        buffer.m_130130_(recipe.cookingTime);
    }

    public interface CookieBaker<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result,
                 float experience, int cookingTime);
    }
}
