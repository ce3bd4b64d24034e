// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BaseContainerBlockEntity: a named block entity that is a container and opens a menu.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container, MenuProvider, Nameable {
    @Nullable private Component name;

    protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public void m_58638_(@Nullable Component name) { this.name = name; }

    @Override public Component m_7755_() { return name != null ? name : m_6820_(); }
    public Component m_5446_() { return m_7755_(); }
    @Nullable public Component m_7770_() { return name; }

    protected abstract Component m_6820_();
    protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

    /**
     * Minecraft first checks the container's lock and gives null if the player can't open it; this
     * stub always builds the menu.
     */
    @Override @Nullable public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
        return m_6555_(containerId, inventory);
    }
}
