// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu: slots over containers and moving stacks between them.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    @Nullable private final MenuType<?> menuType;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.f_38840_ = containerId;
        this.menuType = menuType;
    }

    @Nullable public MenuType<?> m_6772_() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    protected static void m_38869_(Container container, int size) {
        if (container.m_6643_() < size) {
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /**
     * The body is empty here. Vanilla's removed() gives the stack carried on the cursor back to
     * the player, or drops it.
     */
    public void m_6877_(Player player) {
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && stack.m_41753_() && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack current = slot.m_7993_();
            int max = Math.min(slot.m_6641_(), stack.m_41741_());
            if (!current.m_41619_() && ItemStack.m_150942_(stack, current) && current.m_41613_() < max) {
                int added = Math.min(max - current.m_41613_(), stack.m_41613_());
                stack.m_41774_(added);
                current.m_41769_(added);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(Math.min(slot.m_5866_(stack), stack.m_41613_())));
                return true;
            }
        }
        return moved;
    }

    public static int m_38938_(@Nullable Container container) {
        if (container == null) return 0;
        int filled = 0;
        float fullness = 0.0F;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_()) {
                fullness += stack.m_41613_() / (float) Math.min(container.m_6893_(), stack.m_41741_());
                filled++;
            }
        }
        fullness /= container.m_6643_();
        return (int) Math.floor(fullness * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
