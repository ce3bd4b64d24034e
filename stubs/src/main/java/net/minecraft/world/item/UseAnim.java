// Stand-in for Minecraft's net.minecraft.world.item.UseAnim: how an item in use is animated.
package net.minecraft.world.item;

public enum UseAnim {
    /**
     * Vanilla also has BLOCK, BOW, SPEAR and others.
     */
    NONE, EAT, DRINK, BRUSH
}
