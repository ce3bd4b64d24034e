// Stand-in for Minecraft's net.minecraft.world.inventory.MenuType: a registered kind of menu with its factory.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
    private final MenuSupplier<T> constructor;

    /**
     * Vanilla's constructor also takes a required feature flag set. This stub takes only the
     * factory.
     */
    public MenuType(MenuSupplier<T> constructor) {
        this.constructor = constructor;
    }

    public T m_39985_(int containerId, Inventory inventory) {
        return constructor.m_39994_(containerId, inventory);
    }

    // Forge: menus opened with extra data read it from the buffer.
    @Override
    @SuppressWarnings("unchecked")
    public T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf data) {
        return constructor instanceof IContainerFactory<?> factory
                ? (T) factory.create(containerId, inventory, data) : m_39985_(containerId, inventory);
    }

    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T m_39994_(int containerId, Inventory inventory);
    }
}
