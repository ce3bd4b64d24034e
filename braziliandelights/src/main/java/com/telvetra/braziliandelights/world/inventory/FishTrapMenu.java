/*
 * Lays out a fish trap's container menu: a row of worm-only bait slots, three rows of take-only
 * catch slots, then the player's inventory and hotbar. One constructor looks up the trap from a
 * block position read off the buffer; the other takes the container directly. Shift-clicks move
 * catch to the player and worms into the bait row, and other items stay where they are.
 */
package com.telvetra.braziliandelights.world.inventory;

import com.telvetra.braziliandelights.registry.ModItems;
import com.telvetra.braziliandelights.registry.ModMenus;
import com.telvetra.braziliandelights.world.block.entity.FishTrapBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class FishTrapMenu extends AbstractContainerMenu {
    private static final int TRAP_SLOTS = FishTrapBlockEntity.SLOT_COUNT;
    private final Container container;

    public FishTrapMenu(int id, Inventory inventory, FriendlyByteBuf data) {
        // The block entity at that position must implement Container, otherwise the cast throws.
        this(id, inventory, (Container) inventory.f_35978_.m_9236_().m_7702_(data.m_130135_()));
    }

    public FishTrapMenu(int id, Inventory inventory, Container container) {
        super(ModMenus.FISH_TRAP.get(), id);
        this.container = container;
        // Checks that the container holds at least TRAP_SLOTS slots before any slot points into
        // it.
        m_38869_(container, TRAP_SLOTS);
        container.m_5856_(inventory.f_35978_);

        // Bait row: only worms
        for (int column = 0; column < 9; column++) {
            m_38897_(new Slot(container, column, 8 + column * 18, 18) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return stack.m_150930_(ModItems.WORM.get());
                }
            });
        }
        // Catch rows: output only
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Catch slots start at container index BAIT_SLOTS, so the bait range must line up
                // with the nine bait columns above.
                m_38897_(new Slot(container, FishTrapBlockEntity.BAIT_SLOTS + column + row * 9, 8 + column * 18, 58 + row * 18) {
                    @Override
                    public boolean m_5857_(ItemStack stack) {
                        return false;
                    }
                });
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Player inventory indices 9 to 35 are the main rows; indices 0 to 8 below are the
                // hotbar.
                m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 132 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            m_38897_(new Slot(inventory, column, 8 + column * 18, 190));
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack original = stack.m_41777_();
        // The menu adds 36 trap slots before the player's, so index < TRAP_SLOTS selects exactly
        // the trap slots while TRAP_SLOTS equals 36. Items from those slots move into the player
        // slots, filling from the end.
        if (index < TRAP_SLOTS) {
            if (!m_38903_(stack, TRAP_SLOTS, this.f_38839_.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (stack.m_150930_(ModItems.WORM.get())) {
            // Worms go only into menu indices 0 to BAIT_SLOTS, the bait row.
            if (!m_38903_(stack, 0, FishTrapBlockEntity.BAIT_SLOTS, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // Any other item from the player side is refused, and the empty return means nothing
            // moves.
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        slot.m_142406_(player, stack);
        // Returning the pre-move copy tells the caller something moved; an empty return ends the
        // shift-click.
        return original;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.container.m_5785_(player);
    }
}
