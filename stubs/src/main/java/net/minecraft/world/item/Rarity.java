// Stand-in for Minecraft's net.minecraft.world.item.Rarity: item rarity.
package net.minecraft.world.item;

public enum Rarity {
    /**
     * Vanilla also has COMMON, UNCOMMON and EPIC.
     */
    RARE
}
