/*
 * A crop block that overrides the parent's int value with 4 and returns ModItems.GARLIC from
 * m_6404_ through getBaseSeedId.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GarlicCropBlock extends CropBlock {
    public GarlicCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    protected Item getBaseSeedId() {
        return ModItems.GARLIC.get();
    }

    @Override
    public int m_7419_() {
        return 4;
    }

    @Override
    protected ItemLike m_6404_() {
        return this.getBaseSeedId();
    }
}
