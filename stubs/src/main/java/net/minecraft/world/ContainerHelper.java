// Stand-in for Minecraft's net.minecraft.world.ContainerHelper: slot list helpers and their NBT form (slot number -> item tag).
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && !items.get(slot).m_41619_() && amount > 0
                ? items.get(slot).m_41620_(amount) : ItemStack.f_41583_;
    }

    public static ItemStack m_18966_(List<ItemStack> items, int slot) {
        return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_;
    }

    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        // Saves Items as a compound keyed by slot number, whereas Minecraft writes a list of item
        // tags each holding a Slot byte.
        CompoundTag slots = new CompoundTag();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).m_41619_()) slots.m_128365_(String.valueOf(i), items.get(i).m_41739_(new CompoundTag()));
        }
        tag.m_128365_("Items", slots);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        CompoundTag slots = tag.m_128469_("Items");
        for (String key : slots.m_128431_()) {
            int slot = Integer.parseInt(key);
            if (slot >= 0 && slot < items.size()) items.set(slot, ItemStack.m_41712_(slots.m_128469_(key)));
        }
    }
}
