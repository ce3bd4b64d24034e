// Stand-in for Minecraft's net.minecraft.world.inventory.TransientCraftingContainer: a crafting grid held in memory.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    private final int width;
    private final int height;

    /**
     * The menu argument is ignored here. Vanilla tells the menu about each slot change.
     */
    public TransientCraftingContainer(@Nullable AbstractContainerMenu menu, int width, int height) {
        super(width * height);
        this.width = width;
        this.height = height;
    }

    @Override
    public int m_39347_() {
        return width;
    }

    @Override
    public int m_39346_() {
        return height;
    }

    @Override
    public List<ItemStack> m_280657_() {
        List<ItemStack> items = new ArrayList<>();
        for (int slot = 0; slot < m_6643_(); slot++) items.add(m_8020_(slot));
        return List.copyOf(items);
    }
}
