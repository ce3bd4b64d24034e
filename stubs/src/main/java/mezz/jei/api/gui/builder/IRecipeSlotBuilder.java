// Stand-in for JEI's mezz.jei.api.gui.builder.IRecipeSlotBuilder: fills one slot.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack itemStack);

    IRecipeSlotBuilder addIngredients(Ingredient ingredient);
}
