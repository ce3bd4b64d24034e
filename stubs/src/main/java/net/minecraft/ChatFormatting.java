// Stand-in for Minecraft's net.minecraft.ChatFormatting: text colours and styles.
package net.minecraft;

public enum ChatFormatting {
    GRAY, BLUE, RED, ITALIC
}
