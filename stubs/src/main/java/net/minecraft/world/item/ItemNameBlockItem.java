// Stand-in for Minecraft's net.minecraft.world.item.ItemNameBlockItem: a block-placing item named as an item (seeds, garlic...).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class ItemNameBlockItem extends BlockItem {
    public ItemNameBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public String m_5524_() {
        return m_41467_();
    }
}
