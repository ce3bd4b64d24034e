// Stand-in for Forge's net.minecraftforge.network.NetworkHooks: opens a menu for a player on the server, and its screen on a loaded client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class NetworkHooks {
    private NetworkHooks() {
    }

    /**
     * Opens the server-side menu as the player's open menu. When a client is loaded, its side follows as the open-screen
     * packet would make it: the menu type's factory builds the client menu from a buffer holding the pos, and the screen
     * registered for the type opens. Client and server share one world here, so the client menu uses the same player.
     */
    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
        player.m_5893_(containerSupplier);
        AbstractContainerMenu menu = player.f_36096_;
        if (menu != null && menu.m_6772_() != null && Minecraft.m_91087_().f_91073_ != null) {
            openClientScreen(menu.m_6772_(), menu.f_38840_, player, containerSupplier, new FriendlyByteBuf().m_130064_(pos));
        }
    }

    private static <T extends AbstractContainerMenu> void openClientScreen(MenuType<T> type, int id, ServerPlayer player,
                                                                          MenuProvider provider, FriendlyByteBuf data) {
        T clientMenu = type.create(id, player.m_150109_(), data);
        MenuScreens.openScreen(type, clientMenu, player.m_150109_(), provider.m_5446_());
    }
}
