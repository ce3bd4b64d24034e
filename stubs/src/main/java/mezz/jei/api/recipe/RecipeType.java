// Stand-in for JEI's mezz.jei.api.recipe.RecipeType: a recipe type, equal by its uid.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;
    private final Class<? extends T> recipeClass;

    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
        this.uid = uid;
        this.recipeClass = recipeClass;
    }

    public static <T> RecipeType<T> create(String nameSpace, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(new ResourceLocation(nameSpace, path), recipeClass);
    }

    public ResourceLocation getUid() {
        return uid;
    }

    @Override
    public boolean equals(Object other) {
        // This ignores recipeClass, whereas JEI's equals also requires the same recipe class.
        return other instanceof RecipeType<?> type && uid.equals(type.uid);
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }
}
