// Stand-in for Brewin' and Chewin''s umpaz.brewinandchewin.integration.jei.BnCJEIRecipeTypes: the cheese aging recipe type.
package umpaz.brewinandchewin.integration.jei;

import mezz.jei.api.recipe.RecipeType;

public class BnCJEIRecipeTypes {
    public static final RecipeType<CheeseAgingRecipe> AGING = RecipeType.create("brewinandchewin", "cheese_aging", CheeseAgingRecipe.class);
}
