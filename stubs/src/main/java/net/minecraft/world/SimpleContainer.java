// Stand-in for Minecraft's net.minecraft.world.SimpleContainer: a plain list of item slots.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public SimpleContainer(ItemStack... stacks) {
        this(stacks.length);
        for (int i = 0; i < stacks.length; i++) items.set(i, stacks[i]);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return ContainerHelper.m_18969_(items, slot, amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // No clamp to m_6893_ or change notice here; Minecraft's setItem trims the count and calls
        // setChanged.
        items.set(slot, stack);
    }

    @Override
    public void m_6596_() {
    }

    @Override
    public boolean m_6542_(Player player) {
        return true;
    }

    @Override
    public void m_6211_() {
        items.replaceAll(stack -> ItemStack.f_41583_);
    }
}
