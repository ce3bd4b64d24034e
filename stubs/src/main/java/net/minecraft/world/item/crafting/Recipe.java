// Stand-in for Minecraft's net.minecraft.world.item.crafting.Recipe: a recipe over a container's items.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends Container> {
    boolean m_5818_(C container, Level level);

    ItemStack m_5874_(C container, RegistryAccess registryAccess);

    ItemStack m_8043_(RegistryAccess registryAccess);

    ResourceLocation m_6423_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();

    /** What stays in each slot after crafting: the items' crafting remainders (Forge), e.g. a bucket for a water bucket. */
    default NonNullList<ItemStack> m_7457_(C container) {
        NonNullList<ItemStack> remaining = NonNullList.m_122780_(container.m_6643_(), ItemStack.f_41583_);
        for (int slot = 0; slot < remaining.size(); slot++) {
            ItemStack stack = container.m_8020_(slot);
            if (stack.hasCraftingRemainingItem()) {
                remaining.set(slot, stack.getCraftingRemainingItem());
            }
        }
        return remaining;
    }

    default NonNullList<Ingredient> m_7527_() {
        return NonNullList.m_122780_(0, Ingredient.f_43901_);
    }

    default String m_6076_() {
        return "";
    }
}
