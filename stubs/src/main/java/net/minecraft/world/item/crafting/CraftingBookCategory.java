// Stand-in for Minecraft's net.minecraft.world.item.crafting.CraftingBookCategory: a crafting recipe's book tab.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC
}
