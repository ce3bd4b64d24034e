// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeType: the kind of a recipe (crafting, campfire cooking...).
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public interface RecipeType<T extends Recipe<?>> {
    /**
     * Only two types exist here, while Minecraft also has smelting, smithing and others.
     */
    RecipeType<CraftingRecipe> f_44107_ = m_44119_("crafting");
    RecipeType<CampfireCookingRecipe> f_44111_ = m_44119_("campfire_cooking");

    static <T extends Recipe<?>> RecipeType<T> m_44119_(String id) {
        return Registry.register(BuiltInRegistries.f_256990_, id, new RecipeType<T>() {
            @Override
            public String toString() {
                return id;
            }
        });
    }
}
