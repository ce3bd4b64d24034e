// Stand-in for Farmer's Delight's vectorwing.farmersdelight.common.item.SkilletItem: a skillet placed only while crouching.
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class SkilletItem extends BlockItem {
    public SkilletItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        return player != null && player.m_6144_() ? super.m_6225_(context) : InteractionResult.PASS;
    }
}
