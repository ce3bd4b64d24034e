// Stand-in for Minecraft's net.minecraft.client.gui.screens.MenuScreens: screen constructors by menu type.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.client.ClientModLoader;

public class MenuScreens {
    public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type,
                                                                                  ScreenConstructor<M, U> constructor) {
        // A second registration for the same type quietly replaces the first here, where vanilla
        // throws IllegalStateException.
        ClientModLoader.MENU_SCREENS.put(type, constructor);
    }

    /** Stand-in helper: builds the registered screen for a client-side menu and opens it; null if none is registered. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> Screen openScreen(MenuType<M> type, M menu, Inventory inventory, Component title) {
        ScreenConstructor<M, ?> constructor = (ScreenConstructor<M, ?>) ClientModLoader.MENU_SCREENS.get(type);
        if (constructor == null) {
            return null;
        }
        Screen screen = constructor.m_96214_(menu, inventory, title);
        Minecraft.m_91087_().m_91152_(screen);
        return screen;
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U m_96214_(T menu, Inventory inventory, Component title);
    }
}
