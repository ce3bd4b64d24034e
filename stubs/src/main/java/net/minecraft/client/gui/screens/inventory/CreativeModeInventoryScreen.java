// Stand-in for Minecraft's net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen: the creative inventory.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class CreativeModeInventoryScreen extends Screen {
    /**
     * Ignores the player and builds no menu, unlike vanilla.
     */
    public CreativeModeInventoryScreen(Player player) {
        super(Component.m_237113_(""));
    }
}
