// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.item.DrinkableItem: a consumable drunk over 32 ticks.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

/**
 * Unlike Farmer's Delight's DrinkableItem, this stub does not override use, so a drink that is not
 * food is never started by use.
 */
public class DrinkableItem extends ConsumableItem {
    public DrinkableItem(Item.Properties properties, boolean hasFoodEffectTooltip) {
        super(properties, hasFoodEffectTooltip);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }
}
