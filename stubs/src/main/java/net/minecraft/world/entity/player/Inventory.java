// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: 36 main slots (0-8 hotbar), 4 armour, 1 off hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    // Fills matching stacks (held, off hand, then the rest), then empty main slots; true if anything went in.
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.m_41613_();
        int max = Math.min(stack.m_41741_(), m_6893_());
        for (int i = -2; i < 36 && !stack.m_41619_(); i++) {
            ItemStack current = m_8020_(i == -2 ? f_35977_ : i == -1 ? 40 : i);
            if (!current.m_41619_() && ItemStack.m_150942_(current, stack) && current.m_41613_() < max) {
                int moved = Math.min(max - current.m_41613_(), stack.m_41613_());
                current.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (f_35974_.get(i).m_41619_()) f_35974_.set(i, stack.m_41620_(max));
        }
        if (stack.m_41613_() == before && f_35978_.m_150110_().f_35937_) {
            stack.m_41764_(0);
            return true;
        }
        return stack.m_41613_() < before;
    }

    public boolean m_36063_(ItemStack stack) {
        for (int i = 0; i < m_6643_(); i++) {
            if (!m_8020_(i).m_41619_() && ItemStack.m_150942_(m_8020_(i), stack)) return true;
        }
        return false;
    }

    private NonNullList<ItemStack> part(int slot) {
        return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
    }

    private int index(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    @Override
    public int m_6643_() {
        return 41;
    }

    @Override
    public boolean m_7983_() {
        for (int i = 0; i < m_6643_(); i++) if (!m_8020_(i).m_41619_()) return false;
        return true;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < 41 ? part(slot).get(index(slot)) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return ContainerHelper.m_18969_(part(slot), index(slot), amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(part(slot), index(slot));
    }

    /**
     * A slot past 40 throws here, while Minecraft's setItem ignores it.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        part(slot).set(index(slot), stack);
    }

    /**
     * This does nothing here, while Minecraft's counts each change to the inventory.
     */
    @Override
    public void m_6596_() {
    }

    /**
     * Only the owner being alive is checked here, while Minecraft also needs the other player
     * within 8 blocks and the owner not removed.
     */
    @Override
    public boolean m_6542_(Player player) {
        return f_35978_.m_6084_();
    }

    @Override
    public void m_6211_() {
        f_35974_.replaceAll(s -> ItemStack.f_41583_);
        f_35975_.replaceAll(s -> ItemStack.f_41583_);
        f_35976_.replaceAll(s -> ItemStack.f_41583_);
    }
}
