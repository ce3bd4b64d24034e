// Stand-in for Minecraft's net.minecraft.client.gui.Font: the GUI font (text is recorded, not measured).
package net.minecraft.client.gui;

public class Font {
}
