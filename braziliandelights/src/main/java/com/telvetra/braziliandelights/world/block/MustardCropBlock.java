/*
 * Crop block with the default crop behaviour, changed only so that its seed override returns the
 * mustard seeds item.
 */
package com.telvetra.braziliandelights.world.block;

import com.telvetra.braziliandelights.registry.ModItems;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MustardCropBlock extends CropBlock {

    public MustardCropBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.MUSTARD_SEEDS.get();
    }
}
