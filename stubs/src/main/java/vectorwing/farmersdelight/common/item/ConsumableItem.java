// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.item.ConsumableItem: consumed, then its container is given back.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ConsumableItem extends Item {
    // hasFoodEffectTooltip only affects the tooltip, which is not drawn here.
    public ConsumableItem(Item.Properties properties, boolean hasFoodEffectTooltip) {
        super(properties);
    }

    /**
     * Unlike Farmer's Delight's ConsumableItem, this stub has no hook for extra effects on the
     * consumer, so only food eating applies.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer) {
        Item remainder = stack.m_41720_().m_41469_();
        ItemStack container = remainder == null ? ItemStack.f_41583_ : new ItemStack(remainder);
        boolean creative = consumer instanceof Player player && player.m_150110_().f_35937_;
        if (stack.m_41614_()) {
            super.m_5922_(stack, level, consumer);
        } else if (!creative) {
            stack.m_41774_(1);
        }
        if (stack.m_41619_()) {
            return container;
        }
        if (consumer instanceof Player player && !creative && !container.m_41619_() && !player.m_150109_().m_36054_(container)) {
            player.m_36176_(container, false);
        }
        return stack;
    }
}
