// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeSerializer: reads a recipe from JSON or the network.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    /**
     * Only these two serializers exist here, so any other recipe type is skipped.
     */
    RecipeSerializer<ShapelessRecipe> f_44077_ = m_44098_("crafting_shapeless", new ShapelessRecipe.Serializer());
    RecipeSerializer<CampfireCookingRecipe> f_44094_ = m_44098_("campfire_cooking", new SimpleCookingSerializer<>(CampfireCookingRecipe::new, 100));

    T m_6729_(ResourceLocation id, JsonObject json);

    @Nullable
    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);

    static <S extends RecipeSerializer<T>, T extends Recipe<?>> S m_44098_(String id, S serializer) {
        return Registry.register(BuiltInRegistries.f_256769_, id, serializer);
    }
}
