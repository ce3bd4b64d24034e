// Stand-in for Minecraft's net.minecraft.world.item.crafting.CookingBookCategory: a cooking recipe's book tab.
package net.minecraft.world.item.crafting;

public enum CookingBookCategory {
    FOOD, BLOCKS, MISC
}
