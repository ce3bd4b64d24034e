// Stand-in for Minecraft's net.minecraft.world.item.crafting.AbstractCookingRecipe: one ingredient cooked into a result over time.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    private final RecipeType<?> type;
    private final ResourceLocation id;
    final String group;
    final CookingBookCategory category;
    final Ingredient ingredient;
    final ItemStack result;
    final float experience;
    final int cookingTime;

    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient,
                                 ItemStack result, float experience, int cookingTime) {
        this.type = type;
        this.id = id;
        this.group = group;
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122780_(1, ingredient);
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return type;
    }

    @Override
    public String m_6076_() {
        return group;
    }

    public int m_43753_() {
        return cookingTime;
    }
}
